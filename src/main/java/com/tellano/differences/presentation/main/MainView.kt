/*
 * Declares what the main-menu presenter can ask its screen to do, with Moxy strategy annotations
 * deciding which calls are kept and replayed to a view that attaches later. Navigation calls run
 * once, button toggles keep their latest state, and two openings are dropped when no view is
 * attached.
 */
package com.tellano.differences.presentation.main

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedView
import pro.talriro.roomspector.stages.data.model.stage.Stage

/**
 * Methods without their own annotation, such as the five show toggles, use AddToEndSingleStrategy:
 * a new call replaces the earlier stored one, so a recreated view gets only the current
 * visibility.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MainView : BaseMonetizedView {

    /**
     * OneExecutionStateStrategy: held until a view attaches if none is present, then removed once
     * delivered.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLeaderboardsScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSettingsScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openShareScreen(link: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAboutScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openRouletteScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPremiumScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openInstallPrompt()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openStageScreen(stage: Stage)

    /**
     * SkipStrategy stores nothing, so a call made while no view is attached is lost.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openSectionsScreen()

    @StateStrategyType(SkipStrategy::class)
    fun openConsentScreen()

    fun showPremiumButton(show: Boolean)

    fun showAchievementsButton(show: Boolean)

    fun showLeaderboardsButton(show: Boolean)

    fun showInstallAppButton(show: Boolean)

    fun showPlayButton(show: Boolean)
}
