/*
 * Sits between the presenter and every attached MainView, wrapping each call in a command object.
 * The command is offered to the viewCommands queue, forwarded to each view in views, and then
 * reported back as applied. When a view attaches later, Moxy replays the queued commands through
 * their apply methods. The strategy passed to each inner command therefore decides what a new view
 * receives. All methods here follow the same beforeApply, view check, loop, afterApply order.
 */
package com.tellano.differences.presentation.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import pro.talriro.roomspector.stages.data.model.stage.Stage

/**
 * Implements MainView so the presenter calls it as if it were the view. The strategy in each inner
 * command repeats the one MainView declares for that method, so changing one annotation needs the
 * matching command changed too.
 */
class `MainView$$State` : MvpViewState<MainView>(), MainView {

    override fun openLeaderboardsScreen() {
        val command = OpenLeaderboardsScreenCommand()
        // Recorded before the no-view check so that a OneExecution command is still queued for a
        // view that attaches later.
        viewCommands.beforeApply(command)
        // With no view attached the method ends here, and afterApply is never reached, so a queued
        // command stays pending.
        if (hasNotView()) {
            return
        }
        // views may hold several attached views, and each one receives the call.
        for (view in views) {
            view.openLeaderboardsScreen()
        }
        // For OneExecutionStateStrategy this drops the command from the queue, so a view attaching
        // afterwards does not open the leaderboards again.
        viewCommands.afterApply(command)
    }

    /**
     * Example: with no view attached, showPremiumButton(true) then showPremiumButton(false) leaves
     * only the false command queued. On attach, the view gets one showPremiumButton(false).
     */
    override fun showPremiumButton(show: Boolean) {
        val command = ShowPremiumButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPremiumButton(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showAchievementsButton(show: Boolean) {
        val command = ShowAchievementsButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAchievementsButton(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showLeaderboardsButton(show: Boolean) {
        val command = ShowLeaderboardsButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLeaderboardsButton(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showInstallAppButton(show: Boolean) {
        val command = ShowInstallAppButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showInstallAppButton(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showPlayButton(show: Boolean) {
        val command = ShowPlayButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPlayButton(show)
        }
        viewCommands.afterApply(command)
    }

    override fun openSettingsScreen() {
        val command = OpenSettingsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openSettingsScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Declared by BaseMonetizedView rather than MainView, with AddToEndSingleStrategy, so only the
     * latest coin count is replayed.
     */
    override fun showCoins(coins: Long) {
        val command = ShowCoinsCommand(coins)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCoins(coins)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Stage object is held by the command until it is delivered, so a view attaching later
     * opens the same stage.
     */
    override fun openStageScreen(stage: Stage) {
        val command = OpenStageScreenCommand(stage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openStageScreen(stage)
        }
        viewCommands.afterApply(command)
    }

    override fun openAboutScreen() {
        val command = OpenAboutScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAboutScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, so beforeApply queues nothing and the early return below discards the
     * call when no view is attached.
     */
    override fun openSectionsScreen() {
        val command = OpenSectionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openSectionsScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun openInstallPrompt() {
        val command = OpenInstallPromptCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openInstallPrompt()
        }
        viewCommands.afterApply(command)
    }

    override fun openRouletteScreen() {
        val command = OpenRouletteScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openRouletteScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same Skip behaviour as openSectionsScreen: the consent screen opens only if a view is
     * attached at the moment of the call.
     */
    override fun openConsentScreen() {
        val command = OpenConsentScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openConsentScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Inherited from BaseMonetizedView, and replayed with its last value, so a view attaching
     * mid-load still shows the loading state.
     */
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(show)
        }
        viewCommands.afterApply(command)
    }

    override fun openPremiumScreen() {
        val command = OpenPremiumScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openPremiumScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Inherited from BaseMonetizedView and run once, queued until a view attaches if none is
     * present.
     */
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

    /**
     * The link string is kept in the command, so a late-attaching view shares the same link.
     */
    override fun openShareScreen(link: String) {
        val command = OpenShareScreenCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openShareScreen(link)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The string passed here is the command's tag, and the strategy class controls how the queue
     * stores the command. apply is what replays the call on a view.
     */
    inner class OpenLeaderboardsScreenCommand : ViewCommand<MainView>(
            "openLeaderboardsScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.openLeaderboardsScreen()
    }

    /**
     * show is captured so that replay repeats the argument of the original call, not a current
     * value.
     */
    inner class ShowPremiumButtonCommand(val show: Boolean) : ViewCommand<MainView>(
            "showPremiumButton",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.showPremiumButton(show)
    }

    inner class ShowAchievementsButtonCommand(val show: Boolean) : ViewCommand<MainView>(
            "showAchievementsButton",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.showAchievementsButton(show)
    }

    inner class ShowLeaderboardsButtonCommand(val show: Boolean) : ViewCommand<MainView>(
            "showLeaderboardsButton",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.showLeaderboardsButton(show)
    }

    inner class ShowInstallAppButtonCommand(val show: Boolean) : ViewCommand<MainView>(
            "showInstallAppButton",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.showInstallAppButton(show)
    }

    inner class ShowPlayButtonCommand(val show: Boolean) : ViewCommand<MainView>(
            "showPlayButton",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.showPlayButton(show)
    }

    inner class OpenSettingsScreenCommand : ViewCommand<MainView>(
            "openSettingsScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.openSettingsScreen()
    }

    /**
     * Stores the count as a Long, matching showCoins, and replays it unchanged.
     */
    inner class ShowCoinsCommand(val coins: Long) : ViewCommand<MainView>(
            "showCoins",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.showCoins(coins)
    }

    /**
     * Keeps a reference to the Stage for the lifetime of the queued command.
     */
    inner class OpenStageScreenCommand(val stage: Stage) : ViewCommand<MainView>(
            "openStageScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.openStageScreen(stage)
    }

    inner class OpenAboutScreenCommand : ViewCommand<MainView>(
            "openAboutScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.openAboutScreen()
    }

    /**
     * SkipStrategy means this command is never stored, so its apply runs only through the direct
     * call path, not on replay.
     */
    inner class OpenSectionsScreenCommand : ViewCommand<MainView>(
            "openSectionsScreen",
            SkipStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.openSectionsScreen()
    }

    inner class OpenInstallPromptCommand : ViewCommand<MainView>(
            "openInstallPrompt",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.openInstallPrompt()
    }

    inner class OpenRouletteScreenCommand : ViewCommand<MainView>(
            "openRouletteScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.openRouletteScreen()
    }

    inner class OpenConsentScreenCommand : ViewCommand<MainView>(
            "openConsentScreen",
            SkipStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.openConsentScreen()
    }

    /**
     * Replays the last loading flag, so a new view does not miss a spinner that was switched on
     * earlier.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<MainView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.showLoading(show)
    }

    inner class OpenGetCoinsScreenCommand : ViewCommand<MainView>(
            "openGetCoinsScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.openGetCoinsScreen()
    }

    inner class OpenPremiumScreenCommand : ViewCommand<MainView>(
            "openPremiumScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.openPremiumScreen()
    }

    /**
     * link is replayed verbatim to a view that attaches before the command has executed.
     */
    inner class OpenShareScreenCommand(val link: String) : ViewCommand<MainView>(
            "openShareScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) = view.openShareScreen(link)
    }
}
