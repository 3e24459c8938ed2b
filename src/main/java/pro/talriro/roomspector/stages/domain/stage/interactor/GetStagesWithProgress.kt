/*
 * Contract for listing a section's stages together with their progress and lock state.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

import io.reactivex.Single
import pro.talriro.roomspector.stages.data.model.stage.StageWithProgress

interface GetStagesWithProgress {
    fun exec(sectionId: String): Single<List<StageWithProgress>>
}
