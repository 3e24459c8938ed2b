/*
 * Records every GetCoinsView call and forwards it, so the screen's state survives the view
 * detaching and reattaching. Each public method wraps its arguments in a ViewCommand and hands it
 * to the inherited viewCommands queue. If at least one view is attached, it then applies the call
 * to each attached view before telling the queue the call ran. The strategy named in each command
 * class decides what the queue keeps: the latest call per tag, a call until it has run once, or
 * nothing. The commands' apply methods replay queued calls onto a view that attaches later.
 */
package com.tellano.differences.presentation.get_coins

import com.tellano.differences.data.model.social.SocialNetwork
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import pro.talriro.roomspector.monetization.data.model.iap.CoinPack

/**
 * Implements GetCoinsView itself, so a presenter can call it as if it were the view; views holds
 * whichever views are currently attached, possibly none.
 */
class `GetCoinsView$$State` : MvpViewState<GetCoinsView>(), GetCoinsView {

    override fun showCoins(coins: Long) {
        val command = ShowCoinsCommand(coins)
        // beforeApply must come before the attached-view check, so that a call made while no view
        // is attached is still stored according to the command's strategy.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here, leaving only the queued command; afterApply is
        // not reached in that case.
        if (hasNotView()) return

        // Every attached view receives the same call, so more than one view can share this state.
        for (view in views) {
            view.showCoins(coins)
        }
        // afterApply runs only after all views have handled the call; for a run-once command this
        // is the point where the queue may drop it.
        viewCommands.afterApply(command)
    }

    /**
     * closeSelf uses SkipStrategy, so beforeApply stores nothing; if no view is attached when this
     * is called, the close request is lost rather than performed on the next attach.
     */
    override fun closeSelf() {
        val command = CloseSelfCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.closeSelf()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Not declared in GetCoinsView, so it comes from a supertype; its command class below runs it
     * under OneExecutionStateStrategy.
     */
    override fun openGetCoinsScreen() {
        val command = OpenGetCoinsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openGetCoinsScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun openFollowUsScreen(socialNetwork: SocialNetwork) {
        val command = OpenFollowUsScreenCommand(socialNetwork)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openFollowUsScreen(socialNetwork)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The link travels only inside the command, and with SkipStrategy it is not kept, so a view
     * that attaches later never receives it.
     */
    override fun openShareScreen(link: String) {
        val command = OpenShareScreenCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openShareScreen(link)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Run-once strategy: a purchase started while detached waits in the queue and fires on the
     * next attach, but it is not replayed again on any later attach.
     */
    override fun startPurchaseFlow(offer: CoinPack) {
        val command = StartPurchaseFlowCommand(offer)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.startPurchaseFlow(offer)
        }
        viewCommands.afterApply(command)
    }

    override fun showCoinsPending() {
        val command = ShowCoinsPendingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showCoinsPending()
        }
        viewCommands.afterApply(command)
    }

    override fun showCoinsAdded() {
        val command = ShowCoinsAddedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showCoinsAdded()
        }
        viewCommands.afterApply(command)
    }

    override fun showFreeCoinsLayout(show: Boolean) {
        val command = ShowFreeCoinsLayoutCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showFreeCoinsLayout(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideShareButton and showShareButton carry different tags, so both can sit in the queue at
     * once. Example: hide, then showShareButton(5), then hide again leaves showShareButton(5)
     * followed by hideShareButton, because only the same-tag command is moved to the end. A
     * reattached view therefore shows the button and then hides it.
     */
    override fun hideShareButton() {
        val command = HideShareButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideShareButton()
        }
        viewCommands.afterApply(command)
    }

    override fun showShareButton(rewardCoins: Int) {
        val command = ShowShareButtonCommand(rewardCoins)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showShareButton(rewardCoins)
        }
        viewCommands.afterApply(command)
    }

    override fun hideSocialButton() {
        val command = HideSocialButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideSocialButton()
        }
        viewCommands.afterApply(command)
    }

    override fun showAdsButton(rewardCoins: Int) {
        val command = ShowAdsButtonCommand(rewardCoins)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showAdsButton(rewardCoins)
        }
        viewCommands.afterApply(command)
    }

    override fun hideAdsButton() {
        val command = HideAdsButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideAdsButton()
        }
        viewCommands.afterApply(command)
    }

    override fun hideFreeCoinsLoading() {
        val command = HideFreeCoinsLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideFreeCoinsLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent call is kept under this tag, so a reattached view gets the latest set
     * of packs rather than every earlier one.
     */
    override fun showCoinPacks(coinPacks: List<CoinPack>) {
        val command = ShowCoinPacksCommand(coinPacks)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showCoinPacks(coinPacks)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class gives its tag, which AddToEndSingleStrategy uses to find an earlier
     * command of the same kind, and its strategy class; apply repeats the original call on a view
     * during replay.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<GetCoinsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.showLoading(loading)
        }
    }

    inner class OpenGetCoinsScreenCommand :
        ViewCommand<GetCoinsView>("openGetCoinsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.openGetCoinsScreen()
        }
    }

    inner class ShowCoinsCommand(val coins: Long) :
        ViewCommand<GetCoinsView>("showCoins", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.showCoins(coins)
        }
    }

    inner class CloseSelfCommand :
        ViewCommand<GetCoinsView>("closeSelf", SkipStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.closeSelf()
        }
    }


    inner class OpenFollowUsScreenCommand(val socialNetwork: SocialNetwork) :
        ViewCommand<GetCoinsView>("openFollowUsScreen", SkipStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.openFollowUsScreen(socialNetwork)
        }
    }

    inner class OpenShareScreenCommand(val link: String) :
        ViewCommand<GetCoinsView>("openShareScreen", SkipStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.openShareScreen(link)
        }
    }

    /**
     * The field is named coinPack while the view method's parameter is offer; the same CoinPack
     * reference passes through unchanged.
     */
    inner class StartPurchaseFlowCommand(val coinPack: CoinPack) :
        ViewCommand<GetCoinsView>("startPurchaseFlow", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.startPurchaseFlow(coinPack)
        }
    }

    inner class ShowCoinsPendingCommand :
        ViewCommand<GetCoinsView>("showCoinsPending", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.showCoinsPending()
        }
    }

    inner class ShowCoinsAddedCommand :
        ViewCommand<GetCoinsView>("showCoinsAdded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.showCoinsAdded()
        }
    }

    inner class ShowFreeCoinsLayoutCommand(val show: Boolean) :
        ViewCommand<GetCoinsView>("showFreeCoinsLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.showFreeCoinsLayout(show)
        }
    }

    inner class HideShareButtonCommand :
        ViewCommand<GetCoinsView>("hideShareButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.hideShareButton()
        }
    }

    /**
     * coins holds the rewardCoins value given to showShareButton and is replayed as is, so a
     * restored button shows the same reward.
     */
    inner class ShowShareButtonCommand(val coins: Int) :
        ViewCommand<GetCoinsView>("showShareButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.showShareButton(coins)
        }
    }

    inner class HideSocialButtonCommand :
        ViewCommand<GetCoinsView>("hideSocialButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.hideSocialButton()
        }
    }

    inner class HideAdsButtonCommand :
        ViewCommand<GetCoinsView>("hideAdsButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.hideAdsButton()
        }
    }

    inner class ShowAdsButtonCommand(val coins: Int) :
        ViewCommand<GetCoinsView>("showAdsButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.showAdsButton(coins)
        }
    }

    /**
     * Once applied, this stays queued under its own tag, so a reattached view has the free-coins
     * loading hidden again without the presenter repeating the call.
     */
    inner class HideFreeCoinsLoadingCommand :
        ViewCommand<GetCoinsView>("hideFreeCoinsLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.hideFreeCoinsLoading()
        }
    }

    /**
     * The list reference captured here is the one handed to every view this command is replayed
     * onto.
     */
    inner class ShowCoinPacksCommand(val coinPacks: List<CoinPack>) :
        ViewCommand<GetCoinsView>("showCoinPacks", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetCoinsView) {
            view.showCoinPacks(coinPacks)
        }
    }
}
