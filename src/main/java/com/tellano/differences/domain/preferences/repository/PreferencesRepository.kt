/*
 * Groups a read and a write for each of the music, sound and vibration flags behind one
 * synchronous interface.
 */
package com.tellano.differences.domain.preferences.repository

interface PreferencesRepository {
    fun isMusicEnabled(): Boolean
    fun setMusicEnabled(enabled: Boolean)

    fun isSoundEnabled(): Boolean
    fun setSoundEnabled(enabled: Boolean)

    fun isVibrationEnabled(): Boolean
    fun setVibrationEnabled(enabled: Boolean)
}
