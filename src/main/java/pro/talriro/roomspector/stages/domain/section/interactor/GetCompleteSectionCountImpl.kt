/*
 * Loads every section with its progress and counts those whose solved count equals the section's
 * stage count; for example, 5 of 5 counts and 4 of 5 doesn't.
 */
package pro.talriro.roomspector.stages.domain.section.interactor

import io.reactivex.Single

class GetCompleteSectionCountImpl(
        private val getSectionsWithProgress: GetSectionsWithProgress
) : GetCompleteSectionCount {
    override fun exec(): Single<Int> = getSectionsWithProgress.exec()
            .map { data ->
                data.filter { it.solvedStageCount == it.section.stageCount }
            }
            .map { it.size }
}
