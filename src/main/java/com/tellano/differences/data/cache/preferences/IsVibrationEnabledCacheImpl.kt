/*
 * Backs the vibration flag cache with BaseBooleanCacheImpl, keyed by the text
 * "is_vibration_enabled".
 */
package com.tellano.differences.data.cache.preferences

import android.content.Context
import pro.talriro.roomspector.base.data.cache.base.BaseBooleanCacheImpl

class IsVibrationEnabledCacheImpl(context: Context) : IsVibrationEnabledCache, BaseBooleanCacheImpl(context, "is_vibration_enabled") {

    companion object {
        /**
         * Equal to the constructor's literal but kept as a separate string, so the two must be
         * edited together.
         */
        const val KEY = "is_vibration_enabled"
    }
}
