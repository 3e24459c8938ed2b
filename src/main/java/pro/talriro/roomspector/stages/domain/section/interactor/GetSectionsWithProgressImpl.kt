package pro.talriro.roomspector.stages.domain.section.interactor

import io.reactivex.Observable
import io.reactivex.Single
import pro.talriro.roomspector.stages.data.model.section.Section
import pro.talriro.roomspector.stages.data.model.section.SectionState
import pro.talriro.roomspector.stages.data.model.section.SectionWithProgress
import pro.talriro.roomspector.stages.domain.section.repository.SectionsRepository
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository

/**
 * Returns a list of [Section] with progress ([SectionWithProgress.solvedStageCount] is filled),
 * i.e. information on how many stages in section were solved.
 */
class GetSectionsWithProgressImpl(
        private val sectionsRepository: SectionsRepository,
        private val stageProgressRepository: StageProgressRepository
) : GetSectionsWithProgress {

    /**
     * An empty sections list yields an empty list. flatMap merges results as they arrive, so with
     * asynchronous lookups the output order can differ from the repository order. An error from
     * any lookup fails the whole Single.
     */
    override fun exec(): Single<List<SectionWithProgress>> = sectionsRepository.getSections()
            .toObservable()
            // Split sections list into separate items
            .flatMap { sections -> Observable.fromIterable(sections) }
            // For each section get info about progress
            .flatMap {
                // Unavailable sections are still included with their progress. State depends only
                // on isAvailable; progress never changes it.
                stageProgressRepository.getCountForSection(it.id)
                        .map { progress -> SectionWithProgress(
                                section = it,
                                solvedStageCount = progress,
                                state = if (it.isAvailable) {
                                    SectionState.OK
                                } else {
                                    SectionState.COMING_SOON
                                }
                        ) }
                        .toObservable()
            }
            .toList()
}
