/*
 * Declares the stage list screen's view calls on top of BaseMonetizedView. The interface-level
 * AddToEndSingleStrategy applies to showStages, while stage navigation runs once and both dialogs
 * are skipped when no view is attached; StagesView$$State mirrors these strategies.
 */
package com.tellano.differences.presentation.stages

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedView
import pro.talriro.roomspector.stages.data.model.stage.Stage
import pro.talriro.roomspector.stages.data.model.stage.StageWithProgress

@StateStrategyType(AddToEndSingleStrategy::class)
interface StagesView : BaseMonetizedView {
    fun showStages(stages: List<StageWithProgress>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openStageScreen(stage: Stage)

    @StateStrategyType(SkipStrategy::class)
    fun showBlockedDialog()

    @StateStrategyType(SkipStrategy::class)
    fun showComingSoonDialog()
}
