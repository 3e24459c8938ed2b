/*
 * Marks the player as rated, after which ShouldShowRating returns false.
 */
package com.tellano.smartrate.interactor.is_rated

import com.tellano.smartrate.repository.RateRepository

class SetIsRated(private val rateRepository: RateRepository) {

    fun exec() = rateRepository.setRated()
}
