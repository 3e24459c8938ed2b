/*
 * Records each view call from the presenter as a command and replays it to attached views, so a
 * view that attaches late or is re-created gets the state it missed. Every method follows one
 * sequence: build the command, queue it with beforeApply, stop if no view is attached, call each
 * attached view, then call afterApply. The strategy class of each command decides whether it is
 * kept, replaced or dropped.
 */
package com.tellano.differences.presentation.stages

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import pro.talriro.roomspector.stages.data.model.stage.Stage
import pro.talriro.roomspector.stages.data.model.stage.StageWithProgress

class `StagesView$$State` : MvpViewState<StagesView>(), StagesView {
    /**
     * beforeApply runs even with no view attached, so the list is queued for the next attach.
     * Under AddToEndSingleStrategy a newer list replaces the older one.
     */
    override fun showStages(stages: List<StageWithProgress>) {
        val command = ShowStagesCommand(stages)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showStages(stages) }

        // afterApply lets the strategy act once the views have run, for example by removing a
        // one-shot command.
        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy this command is kept only until a view runs it, so the stage
     * screen opens once and is not reopened on replay.
     */
    override fun openStageScreen(stage: Stage) {
        val command = OpenStageScreenCommand(stage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openStageScreen(stage) }

        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy the dialog is not queued, so a call made while no view is attached is
     * lost.
     */
    override fun showBlockedDialog() {
        val command = ShowBlockedDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showBlockedDialog() }

        viewCommands.afterApply(command)
    }

    override fun showComingSoonDialog() {
        val command = ShowComingSoonDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showComingSoonDialog() }

        viewCommands.afterApply(command)
    }

    /**
     * showCoins, openGetCoinsScreen and showLoading are not declared in StagesView, so they
     * implement inherited BaseMonetizedView methods.
     */
    override fun showCoins(coins: Long) {
        val command = ShowCoinsCommand(coins)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showCoins(coins) }

        viewCommands.afterApply(command)
    }

    override fun openGetCoinsScreen() {
        val command = OpenGetCoinsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openGetCoinsScreen() }

        viewCommands.afterApply(command)
    }

    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoading(isLoading) }

        viewCommands.afterApply(command)
    }

    /**
     * Each command holds its arguments, so a replay calls the view with the values of the original
     * call.
     */
    inner class ShowStagesCommand(val stages: List<StageWithProgress>) : ViewCommand<StagesView>("showStages", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: StagesView) {
            mvpView.showStages(stages)
        }
    }

    inner class OpenStageScreenCommand(val stage: Stage) : ViewCommand<StagesView>("openStageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: StagesView) {
            mvpView.openStageScreen(stage)
        }
    }

    inner class ShowBlockedDialogCommand : ViewCommand<StagesView>("showBlockedDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: StagesView) {
            mvpView.showBlockedDialog()
        }
    }

    inner class ShowComingSoonDialogCommand : ViewCommand<StagesView>("showComingSoonDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: StagesView) {
            mvpView.showComingSoonDialog()
        }
    }

    inner class ShowCoinsCommand(val coins: Long) : ViewCommand<StagesView>("showCoins", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: StagesView) {
            mvpView.showCoins(coins)
        }
    }

    inner class OpenGetCoinsScreenCommand : ViewCommand<StagesView>("openGetCoinsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: StagesView) {
            mvpView.openGetCoinsScreen()
        }
    }

    /**
     * Only the latest flag is kept: after showLoading(true) and then showLoading(false), a view
     * that attaches sees just false.
     */
    inner class ShowLoadingCommand(val isLoading: Boolean) : ViewCommand<StagesView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: StagesView) {
            mvpView.showLoading(isLoading)
        }
    }
}
