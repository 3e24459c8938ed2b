/*
 * Moxy view state for AboutView: it records each call as a command and forwards it to every
 * attached view. Each method builds its command and hands it to the queue in beforeApply, where
 * the strategy decides what is kept. If no view is attached, the method returns early and the
 * command waits for the next attach. Otherwise it calls all views and then runs afterApply. The
 * inner command classes carry the arguments, a tag and a strategy matching AboutView's
 * annotations, and replay the call through apply.
 */
package com.tellano.differences.presentation.about

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AboutView$$State` : MvpViewState<AboutView>(), AboutView {

    /**
     * With AddToEndSingle, a new version drops any earlier queued showVersion, so a reattached
     * view receives only the latest string.
     */
    override fun showVersion(version: String) {
        val command = ShowVersionCommand(version)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued. Returning here also skips afterApply,
        // so a one-shot command is not discarded before it runs.
        if (hasNotView()) return
        this.views.forEach {
            it.showVersion(version)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: afterApply removes the command once the views have run it, so a recreated view
     * does not reopen the URL.
     */
    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach {
            it.openUrl(url)
        }
        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach {
            it.close()
        }
        viewCommands.afterApply(command)
    }

    /**
     * AboutView does not declare showLoading, so it is inherited from BaseView. It uses
     * AddToEndSingle, so only the last flag is replayed.
     */
    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach {
            it.showLoading(isLoading)
        }
        viewCommands.afterApply(command)
    }

    override fun showPromoCodeDialog() {
        val command = ShowPromoCodeDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach {
            it.showPromoCodeDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showPromoCodeValid() {
        val command = ShowPromoCodeValidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach {
            it.showPromoCodeValid()
        }
        viewCommands.afterApply(command)
    }

    override fun showPromoCodeInvalid() {
        val command = ShowPromoCodeInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach {
            it.showPromoCodeInvalid()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag string names the command for its strategy; AddToEndSingle finds earlier commands by
     * this tag.
     */
    inner class ShowVersionCommand(val version: String) :
        ViewCommand<AboutView>("showVersion", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutView) {
            view.showVersion(version)
        }
    }

    inner class OpenUrlCommand(val url: String) :
        ViewCommand<AboutView>("openUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AboutView) {
            view.openUrl(url)
        }
    }

    inner class CloseCommand : ViewCommand<AboutView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AboutView) {
            view.close()
        }
    }

    inner class ShowLoadingCommand(val isLoading: Boolean) :
        ViewCommand<AboutView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutView) {
            view.showLoading(isLoading)
        }
    }

    inner class ShowPromoCodeDialogCommand : ViewCommand<AboutView>("showPromoCodeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AboutView) {
            view.showPromoCodeDialog()
        }
    }

    inner class ShowPromoCodeValidCommand : ViewCommand<AboutView>("showPromoCodeValid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AboutView) {
            view.showPromoCodeValid()
        }
    }

    inner class ShowPromoCodeInvalidCommand : ViewCommand<AboutView>("showPromoCodeInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AboutView) {
            view.showPromoCodeInvalid()
        }
    }
}
