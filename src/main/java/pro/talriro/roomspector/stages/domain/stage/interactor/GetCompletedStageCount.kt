/*
 * Contract for counting stages the player has completed.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

import io.reactivex.Single

interface GetCompletedStageCount {
    fun exec(): Single<Int>
}
