/*
 * Forwards the availability type to GameServicesRepository.isAvailable and returns its Single
 * unchanged, so the answer and any error come from that repository.
 */
package com.tellano.differences.domain.game_services.interactor

import com.tellano.differences.data.model.game_services.misc.GameServiceAvailabilityType
import com.tellano.differences.domain.game_services.repository.GameServicesRepository

import io.reactivex.Single

class IsGameServicesAvailableImpl(
        private val gameServicesRepository: GameServicesRepository
) : IsGameServicesAvailable {

    override fun exec(type: GameServiceAvailabilityType): Single<Boolean> =
            gameServicesRepository.isAvailable(type)
}
