/*
 * Passes the lookup of the stage after a given one straight to the stages repository.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

import io.reactivex.Maybe
import pro.talriro.roomspector.stages.data.model.stage.Stage
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepository

class GetNextStageImpl(
    private val stagesRepository: StagesRepository,
) : GetNextStage {
    override fun exec(stage: Stage): Maybe<Stage> {
        return stagesRepository.getNextStage(stage)
    }
}
