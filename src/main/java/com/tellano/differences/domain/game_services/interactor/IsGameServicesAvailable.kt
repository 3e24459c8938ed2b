/*
 * Contract for checking asynchronously whether game services are available for a given type.
 */
package com.tellano.differences.domain.game_services.interactor

import com.tellano.differences.data.model.game_services.misc.GameServiceAvailabilityType

import io.reactivex.Single

interface IsGameServicesAvailable {

    fun exec(type: GameServiceAvailabilityType): Single<Boolean>
}
