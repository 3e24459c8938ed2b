package com.tellano.differences.presentation.stage_complete

import android.net.Uri
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import pro.talriro.roomspector.stages.data.model.stage.Stage

// Moxy locates the view state by this class name
class `StageCompleteView$$State` : MvpViewState<StageCompleteView>(), StageCompleteView {

    /**
     * showLoading, openGetCoinsScreen and showCoins are not declared in StageCompleteView, so they
     * come from BaseMonetizedView, and the commands built here set their strategies.
     */
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        // The call is recorded before the attachment check, so a call made while detached is still
        // queued and reaches the view on attach.
        viewCommands.beforeApply(command)
        // With no view attached the method returns here and afterApply is skipped, so a queued
        // one-shot command waits for the next attach.
        if (hasNotView()) return

        // Every attached view receives the call, not only the first one.
        views.forEach { it.showLoading(show) }
        // afterApply lets the strategy prune the queue, so a one-shot command is removed here and
        // a later attach does not repeat it.
        viewCommands.afterApply(command)
    }

    override fun openGetCoinsScreen() {
        val command = OpenGetCoinsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openGetCoinsScreen() }
        viewCommands.afterApply(command)
    }

    override fun showCoins(coins: Long) {
        val command = ShowCoinsCommand(coins)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showCoins(coins) }
        viewCommands.afterApply(command)
    }

    /**
     * The link is stored in the command, so a share request made while detached opens later with
     * the same link.
     */
    override fun openShareScreen(link: String) {
        val command = OpenShareScreenCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openShareScreen(link) }
        viewCommands.afterApply(command)
    }

    // Buttons
    override fun openSettingsScreen() {
        val command = OpenSettingsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openSettingsScreen() }
        viewCommands.afterApply(command)
    }

    override fun openLeaderboardsScreen() {
        val command = OpenLeaderboardsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openLeaderboardsScreen() }
        viewCommands.afterApply(command)
    }

    override fun openPremiumScreen() {
        val command = OpenPremiumScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openPremiumScreen() }
        viewCommands.afterApply(command)
    }

    override fun showAchievementsButton(show: Boolean) {
        val command = ShowAchievementsButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showAchievementsButton(show) }
        viewCommands.afterApply(command)
    }

    override fun showLeaderboardsButton(show: Boolean) {
        val command = ShowLeaderboardsButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLeaderboardsButton(show) }
        viewCommands.afterApply(command)
    }

    override fun showPremiumButton(show: Boolean) {
        val command = ShowPremiumButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showPremiumButton(show) }
        viewCommands.afterApply(command)
    }

    override fun openSectionsScreen() {
        val command = OpenSectionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openSectionsScreen() }
        viewCommands.afterApply(command)
    }

    override fun openStageScreen(stage: Stage) {
        // The stage is held by the command and passed unchanged to openStageScreen whenever the
        // command is applied.
        val command = OpenStageScreenCommand(stage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openStageScreen(stage) }
        viewCommands.afterApply(command)
    }

    /**
     * This is the same pattern written as an expression body, where return@let leaves only the let
     * block, so the method still returns Unit and skips afterApply when detached.
     */
    override fun openRouletteScreen() = OpenRouletteScreenCommand().let { command ->
        viewCommands.beforeApply(command)
        if (hasNotView()) return@let
        views.forEach { view -> view.openRouletteScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * The reward count is stored in the command, and because the strategy is one-shot the dialog
     * is shown once, not again on every re-attach.
     */
    override fun showProgressRewardDialog(stageCountForReward: Int) =
        ShowProgressRewardDialogCommand(stageCountForReward).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) return@let
            views.forEach { view -> view.showProgressRewardDialog(stageCountForReward) }
            viewCommands.afterApply(command)
        }

    /**
     * Star counts replace each other in the queue because they share the showStars tag:
     * showStars(2) then showStars(3) while detached replays only 3.
     */
    override fun showStars(stars: Int) = ShowStarsCommand(stars).let { command ->
        viewCommands.beforeApply(command)
        if (hasNotView()) return@let
        views.forEach { view -> view.showStars(stars) }
        viewCommands.afterApply(command)
    }

    /**
     * Score follows the same replace-latest rule, so only the most recent score is shown after the
     * view is recreated.
     */
    override fun showScore(score: Int) =  ShowScoreCommand(score).let { command ->
        viewCommands.beforeApply(command)
        if (hasNotView()) return@let
        views.forEach { view -> view.showScore(score) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest image URI stays queued, and earlier showImage calls are discarded when a
     * newer one arrives.
     */
    override fun showImage(imageUri: Uri) = ShowImageCommand(imageUri).let { command ->
        viewCommands.beforeApply(command)
        if (hasNotView()) return@let
        views.forEach { view -> view.showImage(imageUri) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag string must stay the same for every showLoading command so that
     * AddToEndSingleStrategy can replace the earlier one: showLoading(true) then
     * showLoading(false) leaves only false queued.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<StageCompleteView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.showLoading(show)
        }
    }

    /**
     * This command is one-shot and is removed once applied, so recreating the view does not open
     * the coins screen again.
     */
    inner class OpenGetCoinsScreenCommand :
        ViewCommand<StageCompleteView>("openGetCoinsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.openGetCoinsScreen()
        }
    }

    /**
     * The coin count is kept as the latest value under the showCoins tag and replayed to a newly
     * attached view.
     */
    inner class ShowCoinsCommand(val coins: Long) :
        ViewCommand<StageCompleteView>("showCoins", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.showCoins(coins)
        }
    }

    /**
     * The tag name and strategy here decide how the queue treats this command, so they must match
     * the interface annotation for openShareScreen.
     */
    inner class OpenShareScreenCommand(val link: String) :
        ViewCommand<StageCompleteView>("openShareScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.openShareScreen(link)
        }
    }

    inner class OpenSettingsScreenCommand :
        ViewCommand<StageCompleteView>("openSettingsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.openSettingsScreen()
        }
    }

    inner class OpenLeaderboardsScreenCommand :
        ViewCommand<StageCompleteView>("openLeaderboardsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.openLeaderboardsScreen()
        }
    }

    inner class OpenPremiumScreenCommand :
        ViewCommand<StageCompleteView>("openPremiumScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.openPremiumScreen()
        }
    }

    inner class OpenSectionsScreenCommand :
        ViewCommand<StageCompleteView>("openSectionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.openSectionsScreen()
        }
    }

    /**
     * The stage stays in the queue until a view attaches if the call was made while detached.
     */
    inner class OpenStageScreenCommand(val stage: Stage) :
        ViewCommand<StageCompleteView>("openStageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.openStageScreen(stage)
        }
    }

    inner class OpenRouletteScreenCommand :
        ViewCommand<StageCompleteView>("openRouletteScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.openRouletteScreen()
        }
    }

    /**
     * This command is one-shot, and the count it carries is the value passed to
     * showProgressRewardDialog.
     */
    inner class ShowProgressRewardDialogCommand(val stageCountForReward: Int) :
        ViewCommand<StageCompleteView>("showProgressRewardDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.showProgressRewardDialog(stageCountForReward)
        }
    }

    /**
     * The three button-visibility commands use separate tags, so each button keeps its own latest
     * state and hiding one does not replace another.
     */
    inner class ShowAchievementsButtonCommand(val show: Boolean) :
        ViewCommand<StageCompleteView>("showAchievementsButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.showAchievementsButton(show)
        }
    }

    inner class ShowLeaderboardsButtonCommand(val show: Boolean) :
        ViewCommand<StageCompleteView>("showLeaderboardsButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.showLeaderboardsButton(show)
        }
    }

    inner class ShowPremiumButtonCommand(val show: Boolean) :
        ViewCommand<StageCompleteView>("showPremiumButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.showPremiumButton(show)
        }
    }

    /**
     * Commands with different tags, such as stars, score and image, all stay queued at the same
     * time.
     */
    inner class ShowStarsCommand(val stars: Int) :
        ViewCommand<StageCompleteView>("showStars", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.showStars(stars)
        }
    }

    inner class ShowScoreCommand(val score: Int) :
        ViewCommand<StageCompleteView>("showScore", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.showScore(score)
        }
    }

    /**
     * apply passes the stored URI back to showImage on each replay to a newly attached view.
     */
    inner class ShowImageCommand(val imageUri: Uri) :
        ViewCommand<StageCompleteView>("showImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StageCompleteView) {
            view.showImage(imageUri)
        }
    }
}
