/*
 * Stands between the presenter and any attached GameOverView. Each method wraps its call in a
 * command, records it in the command queue according to its strategy, passes it to every attached
 * view, then lets the strategy act after delivery. Kept commands, such as the add-time cost and
 * the loading flag, are replayed to views that attach later. One-shot actions are dropped if no
 * view is there.
 */
package com.tellano.differences.presentation.game_over

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class GameOverViewState : MvpViewState<GameOverView>(), GameOverView {

    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)

        // beforeApply records the command under its strategy first, so a kept command is stored
        // even when the early return below skips delivery.
        viewCommands.beforeApply(command)

        // With no view attached nothing is delivered and afterApply is skipped; for skip commands
        // this means the action is lost.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading(isLoading)
        }

        // afterApply lets the strategy adjust the queue after delivery; it does not run when the
        // early return above is taken.
        viewCommands.afterApply(command)
    }

    override fun restart() {
        val command = RestartCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.restart()
        }

        viewCommands.afterApply(command)
    }

    override fun goHome() {
        val command = GoHomeCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goHome()
        }

        viewCommands.afterApply(command)
    }

    override fun addTime() {
        val command = AddTimeCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addTime()
        }

        viewCommands.afterApply(command)
    }

    override fun openGetCoinsScreen() {
        val command = OpenGetCoinsScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openGetCoinsScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun dismissSelf() {
        val command = DismissSelfCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.dismissSelf()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses the keep-latest strategy, so a second cost replaces the first in the queue; for
     * example, a cost of 50 followed by 0 leaves only the 0, which shows as free on reattach.
     */
    override fun showAddTimeCost(cost: Long) {
        val command = ShowAddTimeCostCommand(cost)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAddTimeCost(cost)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the flag so the command can be replayed later with the same value.
     */
    class ShowLoadingCommand(
        val isLoading: Boolean
    ) : ViewCommand<GameOverView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GameOverView) {
            view.showLoading(isLoading)
        }
    }

    /**
     * The string is the command's tag; with the skip strategy the command is never stored in the
     * queue.
     */
    class RestartCommand : ViewCommand<GameOverView>("restart", SkipStrategy::class.java) {

        override fun apply(view: GameOverView) {
            view.restart()
        }
    }

    class GoHomeCommand : ViewCommand<GameOverView>("goHome", SkipStrategy::class.java) {

        override fun apply(view: GameOverView) {
            view.goHome()
        }
    }

    class AddTimeCommand : ViewCommand<GameOverView>("addTime", SkipStrategy::class.java) {

        override fun apply(view: GameOverView) {
            view.addTime()
        }
    }

    class OpenGetCoinsScreenCommand : ViewCommand<GameOverView>("openGetCoinsScreen", SkipStrategy::class.java) {

        override fun apply(view: GameOverView) {
            view.openGetCoinsScreen()
        }
    }

    class DismissSelfCommand : ViewCommand<GameOverView>("dismissSelf", SkipStrategy::class.java) {

        override fun apply(view: GameOverView) {
            view.dismissSelf()
        }
    }

    /**
     * Holds the cost so a reattached view receives the same value when the command is replayed.
     */
    class ShowAddTimeCostCommand(
        val cost: Long
    ) : ViewCommand<GameOverView>("showAddTimeCost", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GameOverView) {
            view.showAddTimeCost(cost)
        }
    }
}
