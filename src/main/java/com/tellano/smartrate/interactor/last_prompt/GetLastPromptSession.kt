package com.tellano.smartrate.interactor.last_prompt

import com.tellano.smartrate.repository.RateRepository

/**
 * The session in which the rate dialog last showed, or null before the first prompt.
 */
class GetLastPromptSession(private val rateRepository: RateRepository) {

    fun exec(): Long? = rateRepository.getLastPromptSession()
}
