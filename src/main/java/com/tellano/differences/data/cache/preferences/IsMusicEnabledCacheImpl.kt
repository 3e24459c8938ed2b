/*
 * Backs the music flag cache with BaseBooleanCacheImpl, keyed by the text "is_music_enabled".
 */
package com.tellano.differences.data.cache.preferences

import android.content.Context
import pro.talriro.roomspector.base.data.cache.base.BaseBooleanCacheImpl

class IsMusicEnabledCacheImpl(context: Context) : IsMusicEnabledCache, BaseBooleanCacheImpl(context, "is_music_enabled") {
    companion object {
        /**
         * Holds the same text as the literal the constructor passes, but as a separate string, so
         * editing one leaves the other unchanged.
         */
        const val KEY = "is_music_enabled"
    }
}
