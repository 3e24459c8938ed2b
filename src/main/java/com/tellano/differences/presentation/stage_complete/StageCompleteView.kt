/*
 * Declares the calls a presenter makes on the stage-complete screen. The generated view state
 * queues each call when no view is attached and replays it when a view attaches. Navigation and
 * dialog calls are one-shot, and the rest use the interface's replace-latest strategy.
 */
package com.tellano.differences.presentation.stage_complete

import android.net.Uri
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedView
import pro.talriro.roomspector.stages.data.model.stage.Stage

/**
 * Methods without their own annotation use this strategy, so after recreation only the latest
 * showStars, showScore, showImage or button-visibility call per method is replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface StageCompleteView : BaseMonetizedView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openShareScreen(link: String)

    // Buttons
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSettingsScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLeaderboardsScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPremiumScreen()

    fun showAchievementsButton(show: Boolean)

    fun showLeaderboardsButton(show: Boolean)

    fun showPremiumButton(show: Boolean)

    fun showStars(stars: Int)

    fun showScore(score: Int)

    fun showImage(imageUri: Uri)

    /**
     * These one-shot navigation calls run once, and a view that attaches later does not reopen the
     * screen.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSectionsScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openStageScreen(stage: Stage)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openRouletteScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgressRewardDialog(stageCountForReward: Int)
}
