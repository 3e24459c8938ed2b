/*
 * Contract for finding the stage that follows a given one.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

import io.reactivex.Maybe
import pro.talriro.roomspector.stages.data.model.stage.Stage

interface GetNextStage {
    fun exec(stage: Stage): Maybe<Stage>
}
