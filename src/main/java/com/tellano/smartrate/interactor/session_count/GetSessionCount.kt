/*
 * Returns the stored session count, which IncrementSessionCount raises by one on each show.
 */
package com.tellano.smartrate.interactor.session_count

import com.tellano.smartrate.repository.RateRepository

class GetSessionCount(private val rateRepository: RateRepository) {

    fun exec(): Long = rateRepository.getSessionCount()
}
