/*
 * Declares the calls a pause screen's presenter can make. The interface-level
 * AddToEndSingleStrategy makes the three settings replay their latest value to a re-attached view.
 */
package com.tellano.differences.presentation.pause

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.baseui.presentation.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface PauseView : BaseView {
    fun setSoundEnabled(isEnabled: Boolean)
    fun setVibrationEnabled(isEnabled: Boolean)
    fun setMusicEnabled(isEnabled: Boolean)

    /**
     * Overrides the default so that each navigation action is dropped instead of replayed after
     * re-attach.
     */
    @StateStrategyType(SkipStrategy::class)
    fun resume()

    @StateStrategyType(SkipStrategy::class)
    fun goHome()

    @StateStrategyType(SkipStrategy::class)
    fun restart()

    @StateStrategyType(SkipStrategy::class)
    fun openAboutScreen()

    @StateStrategyType(SkipStrategy::class)
    fun dismissSelf()
}
