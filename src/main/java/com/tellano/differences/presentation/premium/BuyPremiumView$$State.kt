/*
 * Stands between the presenter and the attached views. Each view method wraps its arguments in a
 * command, records it in the command queue with beforeApply, applies it to every attached view and
 * then calls afterApply. With no view attached the call returns right after recording, so the
 * command's strategy decides whether a later view gets it. Each inner command class names its
 * method and picks a strategy: AddToEndSingle keeps only the latest call of that name,
 * OneExecution runs once and is then dropped, and Skip is never queued.
 */
package com.tellano.differences.presentation.premium

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `BuyPremiumView$$State` : MvpViewState<BuyPremiumView>(), BuyPremiumView {

    override fun showFailureDialog() {
        val command = ShowFailureDialogCommand()
        // Recording comes before the view check so that a command issued while no view is attached
        // can still be replayed under its strategy.
        viewCommands.beforeApply(command)

        // This early return skips afterApply, so a Skip command issued here is simply lost.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showFailureDialog()
        }

        // afterApply lets the strategy prune the queue once the attached views have received the
        // command.
        viewCommands.afterApply(command)
    }

    override fun showSuccessDialog() {
        val command = ShowSuccessDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showSuccessDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openUrl(url)
        }

        viewCommands.afterApply(command)
    }

    override fun showPrice(price: String) {
        val command = ShowPriceCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showPrice(price)
        }

        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.close()
        }

        viewCommands.afterApply(command)
    }

    override fun openGetCoinsScreen() {
        val command = OpenGetCoinsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openGetCoinsScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showCoins(coins: Long) {
        val command = ShowCoinsCommand(coins)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCoins(coins)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: showLoading(true) and then showLoading(false) with no view attached leave only the
     * false command queued, so a view attaching later sees loading off.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the flag so the queued command can be replayed on a view that attaches later.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<BuyPremiumView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BuyPremiumView) {
            view.showLoading(loading)
        }
    }

    /**
     * With OneExecution, the next attaching view gets this command at most once and it is then
     * removed.
     */
    inner class OpenGetCoinsScreenCommand :
        ViewCommand<BuyPremiumView>("openGetCoinsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BuyPremiumView) {
            view.openGetCoinsScreen()
        }
    }

    inner class ShowCoinsCommand(val coins: Long) :
        ViewCommand<BuyPremiumView>("showCoins", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BuyPremiumView) {
            view.showCoins(coins)
        }
    }

    /**
     * close is never queued, so it reaches only the views attached at the moment of the call.
     */
    inner class CloseCommand : ViewCommand<BuyPremiumView>("close", SkipStrategy::class.java) {

        override fun apply(view: BuyPremiumView) {
            view.close()
        }
    }

    inner class ShowFailureDialogCommand : ViewCommand<BuyPremiumView>(
        "showFailureDialog", SkipStrategy::class.java
    ) {

        override fun apply(view: BuyPremiumView) {
            view.showFailureDialog()
        }
    }

    inner class ShowSuccessDialogCommand : ViewCommand<BuyPremiumView>(
        "showSuccessDialog", SkipStrategy::class.java
    ) {

        override fun apply(view: BuyPremiumView) {
            view.showSuccessDialog()
        }
    }

    inner class OpenUrlCommand(val url: String) :
        ViewCommand<BuyPremiumView>("openUrl", SkipStrategy::class.java) {

        override fun apply(view: BuyPremiumView) {
            view.openUrl(url)
        }
    }

    /**
     * The price is replayed to views that attach later, and only the newest price is kept.
     */
    inner class ShowPriceCommand(val price: String) :
        ViewCommand<BuyPremiumView>("showPrice", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BuyPremiumView) {
            view.showPrice(price)
        }
    }
}
