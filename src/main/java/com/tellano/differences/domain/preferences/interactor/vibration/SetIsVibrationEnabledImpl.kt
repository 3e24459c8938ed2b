/*
 * Stores the vibration setting by handing the flag unchanged to the repository's setter, so the
 * expression body returns that call's Unit.
 */
package com.tellano.differences.domain.preferences.interactor.vibration

import com.tellano.differences.domain.preferences.repository.PreferencesRepository

class SetIsVibrationEnabledImpl(private val preferencesRepository: PreferencesRepository) : SetIsVibrationEnabled {
    override fun exec(enabled: Boolean) =
        preferencesRepository.setVibrationEnabled(enabled)

}
