/*
 * Declares the loading command each screen view handles; Moxy replays only its latest call.
 */
package pro.talriro.roomspector.baseui.presentation.base

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)
}
