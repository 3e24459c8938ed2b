/*
 * Backs the sound flag cache with BaseBooleanCacheImpl; the constructor passes KEY itself, so
 * changing KEY changes the stored key.
 */
package com.tellano.differences.data.cache.preferences

import android.content.Context
import pro.talriro.roomspector.base.data.cache.base.BaseBooleanCacheImpl

class IsSoundEnabledCacheImpl(
    context: Context
) : IsSoundEnabledCache, BaseBooleanCacheImpl(context, KEY) {
    companion object {
        const val KEY = "is_sound_enabled"
    }
}
