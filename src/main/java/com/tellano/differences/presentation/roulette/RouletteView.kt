/*
 * Declares the calls a presenter can make on the roulette screen, and which of them are kept for
 * views that attach later.
 */
package com.tellano.differences.presentation.roulette

import com.tellano.differences.data.model.roulette.RouletteReward

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedView

/**
 * Any method without its own annotation keeps only its latest call and replays it to a new view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RouletteView : BaseMonetizedView {
    /**
     * spin and showReward are delivered once and then dropped, so they are never replayed;
     * closeSelf is never stored at all.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun spin(sectorCount: Int, sector: Int, duration: Long)

    @StateStrategyType(SkipStrategy::class)
    fun closeSelf()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showReward(reward: RouletteReward)

    fun hideDoubleButtons()

    fun showDoubleScoreButton()

    fun showDoubleCoinsButton()

    fun showSpinButton(show: Boolean)

    fun showRetryButton(show: Boolean)

    fun showComeAgainButton(show: Boolean, stageCount: Int)

    fun showCloseButton(show: Boolean)
}
