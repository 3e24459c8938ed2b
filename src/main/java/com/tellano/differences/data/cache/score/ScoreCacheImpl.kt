/*
 * Backs the score cache with BaseLongCacheImpl, passing KEY as the key of the stored Long.
 */
package com.tellano.differences.data.cache.score

import android.content.Context
import pro.talriro.roomspector.base.data.cache.base.BaseLongCacheImpl

class ScoreCacheImpl(context: Context) : ScoreCache, BaseLongCacheImpl(context, KEY) {
    companion object {
        const val KEY = "score"
    }
}
