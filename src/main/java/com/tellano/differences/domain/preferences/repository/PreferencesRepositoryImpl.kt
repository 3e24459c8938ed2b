/*
 * Backs each of the three flags with its own cache and reads and writes it synchronously through
 * getSync and putSync. A read whose cache returns null falls back to true, so a flag counts as on
 * whenever its cache holds no value.
 */
package com.tellano.differences.domain.preferences.repository

import com.tellano.differences.data.cache.preferences.IsMusicEnabledCache
import com.tellano.differences.data.cache.preferences.IsSoundEnabledCache
import com.tellano.differences.data.cache.preferences.IsVibrationEnabledCache

class PreferencesRepositoryImpl(
    private val isMusicEnabledCache: IsMusicEnabledCache,
    private val isSoundEnabledCache: IsSoundEnabledCache,
    private val isVibrationEnabledCache: IsVibrationEnabledCache
) : PreferencesRepository {

    /**
     * All three getters use the same null-to-true default, so changing it in one place only would
     * make the flags disagree about their starting state.
     */
    override fun isMusicEnabled(): Boolean =
        isMusicEnabledCache.getSync() ?: true

    override fun setMusicEnabled(enabled: Boolean) =
        isMusicEnabledCache.putSync(enabled)

    override fun isSoundEnabled(): Boolean =
        isSoundEnabledCache.getSync() ?: true

    override fun setSoundEnabled(enabled: Boolean) =
        isSoundEnabledCache.putSync(enabled)

    override fun isVibrationEnabled(): Boolean =
        isVibrationEnabledCache.getSync() ?: true

    override fun setVibrationEnabled(enabled: Boolean) =
        isVibrationEnabledCache.putSync(enabled)

}
