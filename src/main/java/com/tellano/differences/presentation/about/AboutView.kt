/*
 * Declares the About screen's view contract. By default a call is kept and replayed to a
 * reattached view, so a recreated screen gets the latest version text again. Opening a URL,
 * closing, and the promo-code dialog and results are each delivered only once.
 */
package com.tellano.differences.presentation.about

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.baseui.presentation.base.BaseView

/**
 * This interface-level default applies to showVersion; every other method here overrides it with
 * OneExecutionStateStrategy.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AboutView : BaseView {

    fun showVersion(version: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openUrl(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoCodeDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoCodeValid()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoCodeInvalid()
}
