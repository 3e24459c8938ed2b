/*
 * Backs the roulette timestamp cache with BaseLongCacheImpl, handing KEY to the base class as the
 * key under which the Long is kept.
 */
package com.tellano.differences.data.cache.roulette

import android.content.Context
import pro.talriro.roomspector.base.data.cache.base.BaseLongCacheImpl

class LastRouletteShowTimestampCacheImpl(
    context: Context
) : LastRouletteShowTimestampCache, BaseLongCacheImpl(context, KEY) {
    companion object {
        const val KEY = "last_roulette_show_timestamp"
    }
}
