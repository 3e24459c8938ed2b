/*
 * Stores the current wall-clock time in milliseconds as the last roulette show time.
 */
package com.tellano.differences.domain.roulette.interactor.show

import com.tellano.differences.data.cache.roulette.LastRouletteShowTimestampCache

class UpdateLastRouletteShowTimestampImpl(
    private val lastRouletteShowTimestampCache: LastRouletteShowTimestampCache
) : UpdateLastRouletteShowTimestamp {

    override fun exec() {
        // GetLastRouletteShowTimestampImpl reads this value back as the start of the next
        // interval.
        lastRouletteShowTimestampCache.putSync(System.currentTimeMillis())
    }
}
