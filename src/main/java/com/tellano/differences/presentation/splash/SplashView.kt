/*
 * Commands the splash presenter can send to its view.
 */
package com.tellano.differences.presentation.splash

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.baseui.presentation.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SplashView : BaseView {

    /**
     * Navigation is one-shot: it is dropped if no view is attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openMainScreen()

}
