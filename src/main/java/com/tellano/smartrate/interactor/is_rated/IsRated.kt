/*
 * Reads the repository's rated flag; ShouldShowRating stops prompting while it is true.
 */
package com.tellano.smartrate.interactor.is_rated

import com.tellano.smartrate.repository.RateRepository

class IsRated(private val rateRepository: RateRepository) {

    fun exec(): Boolean = rateRepository.isRated()
}
