/*
 * Moxy view state for ConsentView: each call records a command in viewCommands, forwards it to
 * every attached view, then marks it applied. Under SkipStrategy a dismissSelf is not kept for
 * views that attach later. Under AddToEndSingleStrategy only the latest showLoading is kept and
 * replayed.
 */
package com.tellano.differences.presentation.consent

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ConsentView$$State` : MvpViewState<ConsentView>(), ConsentView {

    override fun dismissSelf() {
        val command = DismissSelfCommand()
        viewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so the command stays only as
        // the strategy left it in beforeApply.
        if (hasNotView()) return
        for (view in views) {
            view.dismissSelf()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading(isLoading)
        }
        viewCommands.afterApply(command)
    }

    inner class DismissSelfCommand : ViewCommand<ConsentView>("dismissSelf", SkipStrategy::class.java) {
        override fun apply(view: ConsentView) {
            view.dismissSelf()
        }
    }

    inner class ShowLoadingCommand(
        val isLoading: Boolean
    ) : ViewCommand<ConsentView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConsentView) {
            view.showLoading(isLoading)
        }
    }
}
