/*
 * Declares recording a finished stage from its elapsed time and returning the stored progress.
 */
package com.tellano.differences.domain.score.interactor

import io.reactivex.Single

import pro.talriro.roomspector.stages.data.db.model.StageProgress
import pro.talriro.roomspector.stages.data.model.stage.Stage

interface AddStageProgress {
    fun exec(stage: Stage, timePassed: Int): Single<StageProgress>
}
