/*
 * Stores the current session count as the last prompt session; the next prompt then needs a count
 * more than four higher, so a prompt in 3 is followed by one in 8.
 */
package com.tellano.smartrate.interactor.last_prompt

import com.tellano.smartrate.interactor.session_count.GetSessionCount
import com.tellano.smartrate.repository.RateRepository

class SetLastPromptSessionToCurrent(
    private val rateRepository: RateRepository,
    private val getSessionCount: GetSessionCount
) {

    fun exec() = rateRepository.setLastPromptSession(getSessionCount.exec())
}
