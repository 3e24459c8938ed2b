/*
 * Reads the never-ask flag; when it is true, ShouldShowRating returns false.
 */
package com.tellano.smartrate.interactor.never_ask

import com.tellano.smartrate.repository.RateRepository

class IsNeverAsk(private val rateRepository: RateRepository) {

    fun exec(): Boolean = rateRepository.isNeverAsk()
}
