/*
 * Declares access to a section's ordered stages and to the stage that follows a given one.
 */
package pro.talriro.roomspector.stages.domain.stage.repository

import io.reactivex.Maybe
import io.reactivex.Single
import pro.talriro.roomspector.stages.data.model.stage.Stage

interface StagesRepository {

    fun getStages(sectionId: String): Single<List<Stage>>

    fun getNextStage(stage: Stage): Maybe<Stage>
}
