/*
 * Declares what a presenter can ask the stage screen to do: show images, run the tutorial, update
 * the timer, mark found and missed spots, show hints and cost, give haptics and navigate. The
 * annotations decide how each call is saved and replayed to a view that attaches later. By default
 * only the latest call of each method is kept, one-shot actions run once, and found spots pile up.
 */
package com.tellano.differences.presentation.stage

import android.graphics.Point
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import pro.talriro.roomspector.imageloader.data.model.ImageWithSize
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedView
import pro.talriro.roomspector.stages.data.db.model.StageProgress
import pro.talriro.roomspector.stages.data.model.spot.Spot

/**
 * This interface-wide default keeps only the newest call of each method, so a view that attaches
 * later gets showTimer(29) and not every tick before it.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface StageView : BaseMonetizedView {

    fun showImages(originalImage: ImageWithSize,
                   maskedImage: ImageWithSize)

    fun showTutorial(hintLocation: Point)

    fun showTutorialZoom(hintLocation: Point)

    fun hideTutorialZoom()

    fun showTutorialHintsButton()

    fun finishTutorial()

    /**
     * One-shot methods like this run on the current view and are then forgotten. If no view is
     * attached, they wait and run once on the next view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun animateLayout()

    fun showTimer(secondsLeft: Int)

    /**
     * Every found spot is kept and replayed, so a new view marks them all.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun showValidSpot(spot: Spot)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInvalidSpot(location: Point)

    fun showTimeIsRunningOut(isRunningOut: Boolean)

    fun showPenaltyTime(seconds: Int)

    fun setActiveSpotIndicatorCount(count: Int)

    fun setSpotIndicatorCount(count: Int)

    fun showHint(spot: Spot)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showHintSuggestion()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun zoomOut()

    fun hideAllHints()

    fun showDebugSpotHints(spots: List<Spot>)

    fun showBanner()

    fun showDebugButtons(show: Boolean)

    fun showHintCost(cost: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun performValidSpotHapticFeedback()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun performInvalidSpotHapticFeedback()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPauseScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openGameOverScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openHomeScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun restartSelf()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openStageCompleteScreen(stageProgress: StageProgress)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
