/*
 * Moxy view state for AdsView. Each call becomes a command, the queue applies its strategy, and
 * the call reaches every attached view or waits until one attaches. showAd, close and
 * openGetCoinsScreen are one-shot and are dropped after running. showLoading and showCoins keep
 * only their latest value for replay.
 */
package com.tellano.differences.presentation.ads

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement

class `AdsView$$State` : MvpViewState<AdsView>(), AdsView {

    /**
     * If showAd arrives before the activity's view attaches, hasNotView returns early and the
     * command runs on attach; afterApply then removes it.
     */
    override fun showAd(placement: AdPlacement) {
        val command = ShowAdCommand(placement)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach {
            it.showAd(placement)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The presenter's ad-result subscription can send close at any time. If the activity is
     * detached, the activity closes on its next attach.
     */
    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach {
            it.close()
        }
        viewCommands.afterApply(command)
    }

    override fun openGetCoinsScreen() {
        val command = OpenGetCoinsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach {
            it.openGetCoinsScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach {
            it.showLoading(isLoading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingle, if counts 5 and then 8 are queued while detached, only showCoins(8) is
     * replayed.
     */
    override fun showCoins(coins: Long) {
        val command = ShowCoinsCommand(coins)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach {
            it.showCoins(coins)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAdCommand(val placement: AdPlacement) : ViewCommand<AdsView>("showAd", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdsView) {
            view.showAd(placement)
        }
    }

    inner class CloseCommand : ViewCommand<AdsView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdsView) {
            view.close()
        }
    }

    inner class OpenGetCoinsScreenCommand : ViewCommand<AdsView>("openGetCoinsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdsView) {
            view.openGetCoinsScreen()
        }
    }

    inner class ShowLoadingCommand(val isLoading: Boolean) :
        ViewCommand<AdsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AdsView) {
            view.showLoading(isLoading)
        }
    }

    /**
     * The count is held in the command so that a later replay passes the same value.
     */
    inner class ShowCoinsCommand(val coins: Long) :
        ViewCommand<AdsView>("showCoins", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AdsView) {
            view.showCoins(coins)
        }
    }
}
