/*
 * Contract for finding the first stage still left to complete.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

import io.reactivex.Maybe
import pro.talriro.roomspector.stages.data.model.stage.Stage

interface GetFirstNotCompletedStage {
    fun exec(): Maybe<Stage>
}
