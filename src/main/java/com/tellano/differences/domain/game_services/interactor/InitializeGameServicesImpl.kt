/*
 * Delegates straight to GameServicesRepository.initialize with the given activity. The returned
 * Completable carries the repository's result and errors unchanged.
 */
package com.tellano.differences.domain.game_services.interactor

import android.app.Activity

import com.tellano.differences.domain.game_services.repository.GameServicesRepository

import io.reactivex.Completable

class InitializeGameServicesImpl(
        private val gameServicesRepository: GameServicesRepository
) : InitializeGameServices {

    override fun exec(activity: Activity): Completable =
            gameServicesRepository.initialize(activity)
}
