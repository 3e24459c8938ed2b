/*
 * Records the never-ask choice, after which ShouldShowRating returns false.
 */
package com.tellano.smartrate.interactor.never_ask

import com.tellano.smartrate.repository.RateRepository

class SetNeverAsk(private val rateRepository: RateRepository) {

    fun exec() = rateRepository.setNeverAsk()
}
