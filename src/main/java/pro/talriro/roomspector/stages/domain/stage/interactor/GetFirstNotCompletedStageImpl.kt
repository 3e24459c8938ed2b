/*
 * Finds the earliest stage, in section order and then stage order, that has no saved progress
 * record. It loads stage lists for the available sections and all progress records, and matches
 * them by stage id.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

import io.reactivex.Maybe
import io.reactivex.Single
import pro.talriro.roomspector.stages.data.model.stage.Stage
import pro.talriro.roomspector.stages.domain.section.repository.SectionsRepository
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepository

class GetFirstNotCompletedStageImpl(
    private val sectionsRepository: SectionsRepository,
    private val stagesRepository: StagesRepository,
    private val stageProgressRepository: StageProgressRepository
): GetFirstNotCompletedStage {
    /**
     * Any progress record for a stage counts as completed here. Example: sections S1 [a, b] and S2
     * [c], with progress only for a, give b.
     */
    override fun exec(): Maybe<Stage> {
        // Stages of all available sections, loaded section by section in order
        val allStagesRequest = sectionsRepository.getSections(isAvailableOnly = true).flatMap { sections ->
            Single.concat(
                sections
                    .map { section -> section.id }
                    .map { sectionId -> stagesRepository.getStages(sectionId) }
            )
                .toObservable()
                .flatMapIterable { it }
                .toList()
        }

        // Zip waits for both the stage list and the progress list, and an error from either fails
        // the result.
        return Single.zip(
            allStagesRequest,
            stageProgressRepository.getAll()
        ) { allStages, stagesProgress ->
            allStages.filter { stage ->
                stagesProgress.none { progress ->
                    progress.stageId == stage.id
                }
            }
        }.flatMapMaybe {
            // If every stage has progress, or there are no available sections, the Maybe completes
            // empty.
            it.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty()
        }
    }
}
