/*
 * Wraps four caches behind typed getters and setters for the rating prompt's state, turning a
 * missing value into 0 or false, except the last prompt session, which stays null when nothing is
 * stored. Each setter writes straight through to its cache.
 */
package com.tellano.smartrate.repository

import com.tellano.smartrate.cache.IsRatedCache
import com.tellano.smartrate.cache.LastPromptSessionCache
import com.tellano.smartrate.cache.NeverAskCache
import com.tellano.smartrate.cache.SessionCountCache

/**
 * The prompt's stored state: session count, rated, never ask, and the session of the last prompt.
 */
class RateRepository(
    private val sessionCountCache: SessionCountCache,
    private val isRatedCache: IsRatedCache,
    private val neverAskCache: NeverAskCache,
    private val lastPromptSessionCache: LastPromptSessionCache
) {

    fun getSessionCount(): Long = sessionCountCache.get() ?: 0L

    fun setSessionCount(count: Long) = sessionCountCache.put(count)

    fun isRated(): Boolean = isRatedCache.get() ?: false

    fun setRated() = isRatedCache.put(true)

    fun isNeverAsk(): Boolean = neverAskCache.get() ?: false

    fun setNeverAsk() = neverAskCache.put(true)

    fun getLastPromptSession(): Long? = lastPromptSessionCache.get()

    fun setLastPromptSession(session: Long) = lastPromptSessionCache.put(session)

    /**
     * Putting null into all four makes getSessionCount read 0, isRated and isNeverAsk read false,
     * and getLastPromptSession read null, as when nothing was ever stored.
     */
    fun clearAll() {
        sessionCountCache.put(null)
        isRatedCache.put(null)
        neverAskCache.put(null)
        lastPromptSessionCache.put(null)
    }
}
