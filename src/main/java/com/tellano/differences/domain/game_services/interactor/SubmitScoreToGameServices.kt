package com.tellano.differences.domain.game_services.interactor

import io.reactivex.Completable

interface SubmitScoreToGameServices {

    /**
     * Submits the cached score to game services, if there is one.
     */
    fun exec(): Completable
}
