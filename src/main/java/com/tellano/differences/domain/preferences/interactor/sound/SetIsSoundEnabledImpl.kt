/*
 * Stores the sound setting by handing the flag unchanged to the repository's setter, so the
 * expression body returns that call's Unit.
 */
package com.tellano.differences.domain.preferences.interactor.sound

import com.tellano.differences.domain.preferences.repository.PreferencesRepository

class SetIsSoundEnabledImpl(private val preferencesRepository: PreferencesRepository) : SetIsSoundEnabled {
    override fun exec(enabled: Boolean) =
        preferencesRepository.setSoundEnabled(enabled)

}
