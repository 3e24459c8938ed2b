/*
 * Opens the stage it receives; onNextStageClick passes it the next stage.
 */
package com.tellano.differences.presentation.stage_complete

import pro.talriro.roomspector.stages.data.model.stage.Stage

class OpenStageScreen(private val view: StageCompleteView) : (Stage) -> Unit {
    override fun invoke(stage: Stage) {
        view.openStageScreen(stage)
    }
}
