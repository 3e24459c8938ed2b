/*
 * Lets the presenter close the consent dialog.
 */
package com.tellano.differences.presentation.consent

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import pro.talriro.roomspector.baseui.presentation.base.BaseView

interface ConsentView : BaseView {

    /**
     * With SkipStrategy, this command is not kept in the view state, so it is not replayed to a
     * reattached view.
     */
    @StateStrategyType(SkipStrategy::class)
    fun dismissSelf()
}
