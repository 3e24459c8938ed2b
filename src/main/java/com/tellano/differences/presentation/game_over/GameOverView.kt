/*
 * Declares the commands the presenter can send to the game over dialog. By default only the latest
 * call of each command is kept and replayed to a view that attaches again. Commands marked skip
 * reach only the views attached at that moment and are otherwise lost.
 */
package com.tellano.differences.presentation.game_over

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import pro.talriro.roomspector.baseui.presentation.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameOverView : BaseView {

    @StateStrategyType(SkipStrategy::class)
    fun restart()

    @StateStrategyType(SkipStrategy::class)
    fun goHome()

    @StateStrategyType(SkipStrategy::class)
    fun addTime()

    @StateStrategyType(SkipStrategy::class)
    fun dismissSelf()

    fun showAddTimeCost(cost: Long)

    @StateStrategyType(SkipStrategy::class)
    fun openGetCoinsScreen()
}
