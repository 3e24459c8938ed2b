/*
 * Records each call the presenter makes on a roulette view as a command object and forwards it to
 * every attached view, so that a view attaching later or being recreated can be brought up to
 * date. Every public method follows the same order: build the command, let the queue apply that
 * command's strategy in beforeApply, return early when no view is attached, call the method on
 * each view, then call afterApply. The inner command classes hold the call's arguments and a tag,
 * and apply repeats the same call on a view when the queue replays it.
 */
package com.tellano.differences.presentation.roulette

import com.tellano.differences.data.model.roulette.RouletteReward

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `RouletteView$$State` : MvpViewState<RouletteView>(), RouletteView {
    override fun showCoins(coins: Long) {
        val command = ShowCoinsCommand(coins)
        // beforeApply runs before the no-view check, so the command is stored according to its
        // strategy even while detached; a coin count sent with no view attached still reaches the
        // next view that attaches.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and afterApply is skipped, so the stored
        // command waits for the next view that attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showCoins(coins)
        }

        // afterApply is the strategy's post-delivery step; for OneExecutionStateStrategy commands
        // this is where they leave the queue, so they are not replayed again.
        viewCommands.afterApply(command)
    }

    override fun openGetCoinsScreen() {
        // This command uses OneExecutionStateStrategy, so the screen opens once, on the first view
        // to receive it, and is not reopened when the view is recreated.
        val command = OpenGetCoinsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openGetCoinsScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun closeSelf() {
        // Under SkipStrategy the command is never queued, so a closeSelf issued while no view is
        // attached is simply dropped.
        val command = CloseSelfCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeSelf()
        }

        viewCommands.afterApply(command)
    }

    override fun showRetryButton(show: Boolean) {
        val command = ShowRetryButtonCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRetryButton(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showCloseButton(show: Boolean) {
        val command = ShowCloseButtonCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCloseButton(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showComeAgainButton(show: Boolean, stageCount: Int) {
        // The command keeps both arguments, so replay restores the stage count together with
        // visibility.
        val command = ShowComeAgainButtonCommand(show, stageCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showComeAgainButton(show, stageCount)
        }

        viewCommands.afterApply(command)
    }

    override fun showDoubleCoinsButton() {
        val command = ShowDoubleCoinsButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDoubleCoinsButton()
        }

        viewCommands.afterApply(command)
    }

    override fun hideDoubleButtons() {
        val command = HideDoubleButtonsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideDoubleButtons()
        }

        viewCommands.afterApply(command)
    }

    override fun showDoubleScoreButton() {
        val command = ShowDoubleScoreButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDoubleScoreButton()
        }

        viewCommands.afterApply(command)
    }

    override fun showSpinButton(show: Boolean) {
        val command = ShowSpinButtonCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSpinButton(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showReward(reward: RouletteReward) {
        val command = ShowRewardCommand(reward)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showReward(reward)
        }

        viewCommands.afterApply(command)
    }

    override fun spin(sectorCount: Int, sector: Int, duration: Long) {
        // For example, spin(12, 3, 4000) is queued until one view receives it and is then removed,
        // so a view recreated after the spin does not animate it a second time.
        val command = SpinCommand(sectorCount, sector, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.spin(sectorCount, sector, duration)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier ShowCoinsCommand before adding this one at the
     * end: after showCoins(100) and then showCoins(250), a reattached view receives only 250.
     */
    inner class ShowCoinsCommand(
        val coins: Long
    ) : ViewCommand<RouletteView>(
        "showCoins",  AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RouletteView) {
            view.showCoins(coins)
        }
    }

    inner class OpenGetCoinsScreenCommand : ViewCommand<RouletteView>(
        "openGetCoinsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RouletteView) {
            view.openGetCoinsScreen()
        }
    }

    /**
     * Because SkipStrategy never stores this command, apply is not reached through replay.
     */
    inner class CloseSelfCommand : ViewCommand<RouletteView>(
        "closeSelf",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RouletteView) {
            view.closeSelf()
        }
    }

    inner class ShowComeAgainButtonCommand(
        val show: Boolean,
        val stageCount: Int
    ) : ViewCommand<RouletteView>(
        "showComeAgainButton",  AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RouletteView) {
            view.showComeAgainButton(show, stageCount)
        }
    }

    inner class ShowCloseButtonCommand(val show: Boolean) :
        ViewCommand<RouletteView>("showCloseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RouletteView) {
            view.showCloseButton(show)
        }
    }

    /**
     * Hiding and the two show commands are separate classes, so each keeps its own latest entry.
     * Replay runs them in queue order, and each newest call has been moved to the end, so the most
     * recent of them wins on the restored view.
     */
    inner class HideDoubleButtonsCommand : ViewCommand<RouletteView>(
        "hideDoubleButtons",  AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RouletteView) {
            view.hideDoubleButtons()
        }
    }

    inner class ShowDoubleScoreButtonCommand : ViewCommand<RouletteView>(
        "showDoubleScoreButton",  AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RouletteView) {
            view.showDoubleScoreButton()
        }
    }

    inner class ShowDoubleCoinsButtonCommand : ViewCommand<RouletteView>(
        "showDoubleCoinsButton",  AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RouletteView) {
            view.showDoubleCoinsButton()
        }
    }

    inner class ShowRetryButtonCommand(val show: Boolean) : ViewCommand<RouletteView>(
        "showRetryButton",  AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RouletteView) {
            view.showRetryButton(show)
        }
    }

    inner class ShowSpinButtonCommand(val show: Boolean) : ViewCommand<RouletteView>(
        "showSpinButton",  AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RouletteView) {
            view.showSpinButton(show)
        }
    }

    /**
     * Delivered once under OneExecutionStateStrategy, so a reward is not shown again after the
     * view is recreated.
     */
    inner class ShowRewardCommand(val reward: RouletteReward) : ViewCommand<RouletteView>(
        "showReward", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RouletteView) {
            view.showReward(reward)
        }
    }

    inner class SpinCommand(
        val sectorCount: Int,
        val sector: Int,
        val duration: Long
    ) : ViewCommand<RouletteView>("spin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RouletteView) {
            view.spin(sectorCount, sector, duration)
        }
    }

    /**
     * Only the latest loading state survives for replay, so a reattached view shows either the
     * spinner or no spinner, never a sequence of both.
     */
    inner class ShowLoadingCommand(
        val show: Boolean
    ) : ViewCommand<RouletteView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RouletteView) {
            view.showLoading(show)
        }
    }
}
