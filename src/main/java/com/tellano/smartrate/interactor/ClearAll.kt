package com.tellano.smartrate.interactor

import com.tellano.smartrate.repository.RateRepository

/**
 * Forgets all prompt state, as on a fresh install.
 */
class ClearAll(private val rateRepository: RateRepository) {

    fun exec() = rateRepository.clearAll()
}
