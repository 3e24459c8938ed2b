/*
 * Answers the vibration query by delegating straight to the injected preferences repository,
 * adding no logic of its own.
 */
package com.tellano.differences.domain.preferences.interactor.vibration

import com.tellano.differences.domain.preferences.repository.PreferencesRepository

class IsVibrationEnabledImpl(private val preferencesRepository: PreferencesRepository) : IsVibrationEnabled {
    override fun exec(): Boolean =
        preferencesRepository.isVibrationEnabled()

}
