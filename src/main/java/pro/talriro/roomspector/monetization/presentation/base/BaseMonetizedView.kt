/*
 * Moxy view commands for monetized screens. showCoins keeps only the latest balance for replay to
 * a reattached view, while openGetCoinsScreen is run once and then dropped.
 */
package pro.talriro.roomspector.monetization.presentation.base

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.baseui.presentation.base.BaseView

interface BaseMonetizedView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCoins(coins: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openGetCoinsScreen()
}
