/*
 * Reads the last roulette show time synchronously from its cache.
 */
package com.tellano.differences.domain.roulette.interactor.show

import com.tellano.differences.data.cache.roulette.LastRouletteShowTimestampCache

class GetLastRouletteShowTimestampImpl(
    private val lastRouletteShowTimestampCache: LastRouletteShowTimestampCache
) : GetLastRouletteShowTimestamp {

    override fun exec(): Long {
        // An empty cache yields 0, so ShouldShowRouletteImpl measures elapsed time from zero.
        return lastRouletteShowTimestampCache.getSync() ?: 0
    }
}
