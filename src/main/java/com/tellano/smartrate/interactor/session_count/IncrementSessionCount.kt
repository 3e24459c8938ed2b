package com.tellano.smartrate.interactor.session_count

import com.tellano.smartrate.repository.RateRepository

/**
 * Counts one more session and returns the new count.
 */
class IncrementSessionCount(
    private val rateRepository: RateRepository,
    private val getSessionCount: GetSessionCount
) {

    fun exec(): Long = (getSessionCount.exec() + 1).also { rateRepository.setSessionCount(it) }
}
