package com.tellano.smartrate.interactor

import com.tellano.smartrate.interactor.is_rated.IsRated
import com.tellano.smartrate.interactor.last_prompt.GetLastPromptSession
import com.tellano.smartrate.interactor.never_ask.IsNeverAsk
import com.tellano.smartrate.interactor.session_count.GetSessionCount

/**
 * The prompt rules: never again after a rating or "never"; the first prompt comes after
 * SESSIONS_BEFORE_FIRST_PROMPT sessions without one; after "later" (or a dismissed dialog) the next
 * one comes after SESSIONS_BETWEEN_PROMPTS sessions without one.
 */
class ShouldShowRating(
    private val getSessionCount: GetSessionCount,
    private val isRated: IsRated,
    private val isNeverAsk: IsNeverAsk,
    private val getLastPromptSession: GetLastPromptSession
) {

    companion object {
        /** The first prompt shows in session 3. */
        const val SESSIONS_BEFORE_FIRST_PROMPT = 2L

        /** A prompt in session n that got "later" comes back in session n + 5. */
        const val SESSIONS_BETWEEN_PROMPTS = 4L
    }

    fun exec(): Boolean {
        if (isRated.exec() || isNeverAsk.exec()) {
            return false
        }
        val session = getSessionCount.exec()
        val lastPromptSession = getLastPromptSession.exec()
            ?: return session > SESSIONS_BEFORE_FIRST_PROMPT
        return session - lastPromptSession > SESSIONS_BETWEEN_PROMPTS
    }
}
