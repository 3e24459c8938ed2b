/*
 * Stores the music preference, then triggers a background music update.
 */
package com.tellano.differences.domain.preferences.interactor.music

import com.tellano.differences.domain.audio.interactor.UpdateBackgroundMusicState
import com.tellano.differences.domain.preferences.repository.PreferencesRepository

internal class SetIsMusicEnabledImpl(
    private val preferencesRepository: PreferencesRepository,
    private val updateBackgroundMusicState: UpdateBackgroundMusicState
) : SetIsMusicEnabled {

    override fun exec(isEnabled: Boolean) {
        preferencesRepository.setMusicEnabled(isEnabled)
        // This runs after the save and receives no argument, so swapping these two lines would let
        // it act before the new value is stored.
        updateBackgroundMusicState.exec()
    }
}
