/*
 * Records each StageView call as a command object and passes it to every attached view, so a view
 * that attaches later is brought to the same state by replaying the stored commands. Each override
 * builds its command and hands it to viewCommands.beforeApply, which lets the command's strategy
 * update the stored queue. It stops there when no view is attached; otherwise it calls the same
 * method on each view and then calls afterApply. The inner command classes carry the call's
 * arguments plus a tag and a strategy class, and their apply repeats the call on a given view
 * during replay.
 */
package com.tellano.differences.presentation.stage

import android.graphics.Point
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import pro.talriro.roomspector.imageloader.data.model.ImageWithSize
import pro.talriro.roomspector.stages.data.db.model.StageProgress
import pro.talriro.roomspector.stages.data.model.spot.Spot

/**
 * Implements StageView itself, so a presenter holding this object calls it just as it would call a
 * view; MvpViewState supplies views and viewCommands.
 */
class `StageView$$State` : MvpViewState<StageView>(), StageView {
    /**
     * This member is inherited from BaseMonetizedView and its command uses AddToEndSingle, so only
     * the newest flag is replayed: calling with true and then false leaves just false.
     */
    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        // Recording happens before the no-view check, so the call is kept for replay even when
        // nothing is attached yet.
        viewCommands.beforeApply(command)
        // With no views the method returns early and afterApply is skipped, so a one-shot command
        // stays queued until a view attaches.
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                // The !! turns a null entry in views into a NullPointerException rather than
                // skipping it.
                controller!!.showLoading(isLoading)
            }
        }
        // afterApply runs only after the call has been delivered; for OneExecution commands it
        // removes the command, so a later attach does not run it again.
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: the coins screen opens once, on the current view or on the next view to attach if
     * none is attached now.
     */
    override fun openGetCoinsScreen() {
        val command = OpenGetCoinsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.openGetCoinsScreen()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest value is kept: showCoins(100) then showCoins(80) with no view attached
     * leaves only ShowCoinsCommand(80) to replay.
     */
    override fun showCoins(coins: Long) {
        val command = ShowCoinsCommand(coins)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showCoins(coins)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Closing is one-shot, so replay does not close a view recreated after the command was
     * delivered.
     */
    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.close()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds this StageProgress until it is delivered and removed.
     */
    override fun openStageCompleteScreen(stageProgress: StageProgress) {
        val command = OpenStageCompleteScreenCommand(stageProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.openStageCompleteScreen(stageProgress)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so the restart does not repeat each time a new view attaches.
     */
    override fun restartSelf() {
        val command = RestartSelfCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.restartSelf()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls share this one-shot path: they are queued, delivered once, then dropped in
     * afterApply.
     */
    override fun openHomeScreen() {
        val command = OpenHomeScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.openHomeScreen()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * A view created after game over has been delivered does not open that screen again.
     */
    override fun openGameOverScreen() {
        val command = OpenGameOverScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.openGameOverScreen()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun openPauseScreen() {
        val command = OpenPauseScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.openPauseScreen()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Haptic feedback is one-shot. Several misses while no view is attached queue one command per
     * miss, and each runs once on the next attach.
     */
    override fun performInvalidSpotHapticFeedback() {
        val command = PerformInvalidSpotHapticFeedbackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.performInvalidSpotHapticFeedback()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun performValidSpotHapticFeedback() {
        val command = PerformValidSpotHapticFeedbackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.performValidSpotHapticFeedback()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent cost is replayed: 50 followed by 75 restores 75.
     */
    override fun showHintCost(cost: Long) {
        val command = ShowHintCostCommand(cost)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showHintCost(cost)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Boolean is replayed as last set, so showDebugButtons(false) after true also reaches a
     * new view as false.
     */
    override fun showDebugButtons(show: Boolean) {
        val command = ShowDebugButtonsCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showDebugButtons(show)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Although it takes no arguments, the command is kept once in the queue and replayed on every
     * later attach.
     */
    override fun showBanner() {
        val command = ShowBannerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showBanner()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest call is kept, and the list passed here is the one replayed.
     */
    override fun showDebugSpotHints(spots: List<Spot>) {
        val command = ShowDebugSpotHintsCommand(spots)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showDebugSpotHints(spots)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Zooming out is one-shot and is not repeated on reattach.
     */
    override fun zoomOut() {
        val command = ZoomOutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.zoomOut()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * HideAllHints and ShowHint are different command types, so both can sit in the queue.
     * showHint(a) then hideAllHints() replays as show then hide and ends hidden. A later
     * showHint(b) removes the old ShowHint and appends, giving hide then show b.
     */
    override fun hideAllHints() {
        val command = HideAllHintsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.hideAllHints()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * showHint keeps only its newest spot, so after two hints in a row only the second is
     * replayed.
     */
    override fun showHint(spot: Spot) {
        val command = ShowHintCommand(spot)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showHint(spot)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * The hint suggestion is one-shot and is not shown again after reattach.
     */
    override fun showHintSuggestion() {
        val command = ShowHintSuggestionCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showHintSuggestion()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * The active and total indicator counts are separate commands, each keeping its own latest
     * value. Replay follows the order of the last calls: setSpotIndicatorCount(7) then
     * setActiveSpotIndicatorCount(2) replays the total first.
     */
    override fun setActiveSpotIndicatorCount(count: Int) {
        val command = SetActiveSpotIndicatorCountCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.setActiveSpotIndicatorCount(count)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun setSpotIndicatorCount(count: Int) {
        val command = SetSpotIndicatorCountCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.setSpotIndicatorCount(count)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * The last seconds value is kept, so a view attaching later receives the same value again.
     */
    override fun showPenaltyTime(seconds: Int) {
        val command = ShowPenaltyTimeCommand(seconds)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showPenaltyTime(seconds)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last flag is replayed: true followed by false restores false on a new view.
     */
    override fun showTimeIsRunningOut(isRunningOut: Boolean) {
        val command = ShowTimeIsRunningOutCommand(isRunningOut)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showTimeIsRunningOut(isRunningOut)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * A miss location is delivered once and, unlike found spots, is not sent again to a new view.
     */
    override fun showInvalidSpot(location: Point) {
        val command = ShowInvalidSpotCommand(location)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showInvalidSpot(location)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEnd appends without removing earlier entries, so spots a, b and c found in that order
     * replay as a, b, c. Calling it twice with the same spot queues that spot twice.
     */
    override fun showValidSpot(spot: Spot) {
        val command = ShowValidSpotCommand(spot)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showValidSpot(spot)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each tick replaces the previous ShowTimerCommand, so the queue does not grow with the
     * countdown: calls from 60 down to 1 leave one command holding 1.
     */
    override fun showTimer(secondsLeft: Int) {
        val command = ShowTimerCommand(secondsLeft)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showTimer(secondsLeft)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Layout animation is one-shot, so replay does not animate a freshly attached view.
     */
    override fun animateLayout() {
        val command = AnimateLayoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.animateLayout()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * finishTutorial is kept, so every later view receives it on attach, after any tutorial
     * commands called before it.
     */
    override fun finishTutorial() {
        val command = FinishTutorialCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.finishTutorial()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept under AddToEndSingle, so the tutorial hints button is shown again on any later attach.
     */
    override fun showTutorialHintsButton() {
        val command = ShowTutorialHintsButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showTutorialHintsButton()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideTutorialZoom and showTutorialZoom are separate command types, so the latest of each
     * stays queued and whichever was called last is replayed last.
     */
    override fun hideTutorialZoom() {
        val command = HideTutorialZoomCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.hideTutorialZoom()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun showTutorialZoom(hintLocation: Point) {
        val command = ShowTutorialZoomCommand(hintLocation)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showTutorialZoom(hintLocation)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun showTutorial(hintLocation: Point) {
        val command = ShowTutorialCommand(hintLocation)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showTutorial(hintLocation)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both images travel in one command, so replay restores the original and masked images as the
     * pair from the latest call.
     */
    override fun showImages(originalImage: ImageWithSize,
                            maskedImage: ImageWithSize) {
        val command = ShowImagesCommand(originalImage, maskedImage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        run {
            for (controller in views) {
                controller!!.showImages(originalImage, maskedImage)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command pairs a name tag with the strategy class that beforeApply and afterApply
     * consult. The strategy here has to match the one the view method is meant to have, or replay
     * behaves differently.
     */
    inner class ShowLoadingCommand(val isLoading: Boolean) : ViewCommand<StageView>("showLoading", AddToEndSingleStrategy::class.java) {
        /**
         * Replay calls apply on a newly attached view; the !! throws if a null controller is
         * passed.
         */
        override fun apply(controller: StageView?) {
            controller!!.showLoading(isLoading)
        }
    }

    inner class OpenGetCoinsScreenCommand : ViewCommand<StageView>("openGetCoinsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.openGetCoinsScreen()
        }
    }

    inner class ShowCoinsCommand(val coins: Long) : ViewCommand<StageView>("showCoins", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showCoins(coins)
        }
    }

    inner class CloseCommand : ViewCommand<StageView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.close()
        }
    }

    /**
     * Holds the progress argument so a deferred call receives the same StageProgress object.
     */
    inner class OpenStageCompleteScreenCommand(val stageProgress: StageProgress) : ViewCommand<StageView>("openStageCompleteScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.openStageCompleteScreen(stageProgress)
        }
    }

    inner class RestartSelfCommand : ViewCommand<StageView>("restartSelf", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.restartSelf()
        }
    }

    inner class OpenHomeScreenCommand : ViewCommand<StageView>("openHomeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.openHomeScreen()
        }
    }

    inner class OpenGameOverScreenCommand : ViewCommand<StageView>("openGameOverScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.openGameOverScreen()
        }
    }

    inner class OpenPauseScreenCommand : ViewCommand<StageView>("openPauseScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.openPauseScreen()
        }
    }

    inner class PerformInvalidSpotHapticFeedbackCommand : ViewCommand<StageView>("performInvalidSpotHapticFeedback", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.performInvalidSpotHapticFeedback()
        }
    }

    inner class PerformValidSpotHapticFeedbackCommand : ViewCommand<StageView>("performValidSpotHapticFeedback", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.performValidSpotHapticFeedback()
        }
    }

    inner class ShowHintCostCommand(val cost: Long) : ViewCommand<StageView>("showHintCost", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showHintCost(cost)
        }
    }

    inner class ShowDebugButtonsCommand(val show: Boolean) : ViewCommand<StageView>("showDebugButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showDebugButtons(show)
        }
    }

    inner class ShowBannerCommand : ViewCommand<StageView>("showBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showBanner()
        }
    }

    inner class ShowDebugSpotHintsCommand(val spots: List<Spot>) : ViewCommand<StageView>("showDebugSpotHints", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showDebugSpotHints(spots)
        }
    }

    inner class ZoomOutCommand : ViewCommand<StageView>("zoomOut", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.zoomOut()
        }
    }

    inner class HideAllHintsCommand : ViewCommand<StageView>("hideAllHints", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.hideAllHints()
        }
    }

    inner class ShowHintCommand(val spot: Spot) : ViewCommand<StageView>("showHint", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showHint(spot)
        }
    }

    inner class ShowHintSuggestionCommand : ViewCommand<StageView>("showHintSuggestion", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showHintSuggestion()
        }
    }

    inner class SetActiveSpotIndicatorCountCommand(val count: Int) : ViewCommand<StageView>("setActiveSpotIndicatorCount", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.setActiveSpotIndicatorCount(count)
        }
    }

    inner class SetSpotIndicatorCountCommand(val count: Int) : ViewCommand<StageView>("setSpotIndicatorCount", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.setSpotIndicatorCount(count)
        }
    }

    inner class ShowPenaltyTimeCommand(val seconds: Int) : ViewCommand<StageView>("showPenaltyTime", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showPenaltyTime(seconds)
        }
    }

    inner class ShowTimeIsRunningOutCommand(val isRunningOut: Boolean) : ViewCommand<StageView>("showTimeIsRunningOut", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showTimeIsRunningOut(isRunningOut)
        }
    }

    /**
     * Stores the Point so a deferred one-shot call, run on the next attach, still gets the
     * location.
     */
    inner class ShowInvalidSpotCommand(val location: Point) : ViewCommand<StageView>("showInvalidSpot", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showInvalidSpot(location)
        }
    }

    /**
     * This is the only AddToEnd command here; every other command either replaces its predecessor
     * or runs once.
     */
    inner class ShowValidSpotCommand(val spot: Spot) : ViewCommand<StageView>("showValidSpot", AddToEndStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showValidSpot(spot)
        }
    }

    /**
     * secondsLeft is the only state this command holds, so replay shows the stored value rather
     * than a count recomputed when the view attaches.
     */
    inner class ShowTimerCommand(val secondsLeft: Int) : ViewCommand<StageView>("showTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showTimer(secondsLeft)
        }
    }

    inner class AnimateLayoutCommand : ViewCommand<StageView>("animateLayout", OneExecutionStateStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.animateLayout()
        }
    }

    /**
     * The tutorial commands, finishTutorial included, use AddToEndSingle, so they persist for
     * replay rather than running once.
     */
    inner class FinishTutorialCommand : ViewCommand<StageView>("finishTutorial", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.finishTutorial()
        }
    }

    inner class ShowTutorialHintsButtonCommand : ViewCommand<StageView>("showTutorialHintsButton", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showTutorialHintsButton()
        }
    }

    inner class HideTutorialZoomCommand : ViewCommand<StageView>("hideTutorialZoom", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.hideTutorialZoom()
        }
    }

    inner class ShowTutorialZoomCommand(val hintLocation: Point) : ViewCommand<StageView>("showTutorialZoom", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showTutorialZoom(hintLocation)
        }
    }

    inner class ShowTutorialCommand(val hintLocation: Point) : ViewCommand<StageView>("showTutorial", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showTutorial(hintLocation)
        }
    }

    /**
     * Both images are stored as fields so apply can repeat the two-argument call.
     */
    inner class ShowImagesCommand(val originalImage: ImageWithSize,
                                  val maskedImage: ImageWithSize) : ViewCommand<StageView>("showImages", AddToEndSingleStrategy::class.java) {
        override fun apply(controller: StageView?) {
            controller!!.showImages(originalImage, maskedImage)
        }
    }
}
