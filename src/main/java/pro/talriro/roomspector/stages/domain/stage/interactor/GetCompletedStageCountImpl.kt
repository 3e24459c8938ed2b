/*
 * Returns the solved-stage count straight from the progress repository, with no further filtering
 * or mapping.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

import io.reactivex.Single
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository

class GetCompletedStageCountImpl(
    private val stageProgressRepository: StageProgressRepository
) : GetCompletedStageCount {
    override fun exec(): Single<Int> {
        return stageProgressRepository.getSolvedCount()
    }
}
