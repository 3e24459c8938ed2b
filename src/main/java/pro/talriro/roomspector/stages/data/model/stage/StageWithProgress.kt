/*
 * Pairs a stage with its nullable StageProgress and a StageState.
 */
package pro.talriro.roomspector.stages.data.model.stage

import pro.talriro.roomspector.stages.data.db.model.StageProgress

data class StageWithProgress(
    val stage: Stage,
    val progress: StageProgress?,
    val state: StageState
)
