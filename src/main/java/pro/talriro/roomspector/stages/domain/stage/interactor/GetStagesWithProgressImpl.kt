/*
 * Combines a section's stages with its saved progress records into a list with a lock state per
 * stage. A stage is unlocked when it comes first or the stage before it has a progress record.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

import io.reactivex.Single
import pro.talriro.roomspector.stages.data.db.model.StageProgress
import pro.talriro.roomspector.stages.data.model.stage.Stage
import pro.talriro.roomspector.stages.data.model.stage.StageState
import pro.talriro.roomspector.stages.data.model.stage.StageWithProgress
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepository

class GetStagesWithProgressImpl(
    private val stagesRepository: StagesRepository,
    private val stageProgressRepository: StageProgressRepository,
) : GetStagesWithProgress {

    /**
     * Example: stages A, B, C with progress only for A give UNLOCKED, UNLOCKED, BLOCKED.
     */
    override fun exec(sectionId: String): Single<List<StageWithProgress>> {
        // Both sources are subscribed together, and the list keeps the repository's stage order.
        return Single.zip(
            stagesRepository.getStages(sectionId),
            stageProgressRepository.getForSection(sectionId)
        ) { stages, stagesProgress ->
            // Once a stage is locked, all following stages stay locked
            var available = true
            // Each item gets the matching progress record, or null when the stage has none.
            stages.map { stage ->
                if (available) {
                    // Once available turns false, the check is skipped for the rest of the list.
                    available = stage.isAvailable(stages, stagesProgress)
                }
                StageWithProgress(
                    stage = stage,
                    progress = stagesProgress.find { progress -> progress.stageId == stage.id },
                    state = if (available) StageState.UNLOCKED else StageState.BLOCKED
                )
            }
        }
    }

    private fun Stage.isAvailable(
        allStages: List<Stage>,
        stagesProgress: List<StageProgress>
    ): Boolean {
        // indexOf uses equals, so the first equal stage in the list sets the position.
        val indexOfThis = allStages.indexOf(this)
        // This is true for the first stage (0) and for a stage not in the list (-1).
        if (indexOfThis < 1) {
            return true
        }
        val previousStage = allStages[indexOfThis - 1]
        // Only whether the previous stage has a record matters, not what the record contains.
        return stagesProgress.find { sp -> sp.stageId == previousStage.id } != null
    }
}
