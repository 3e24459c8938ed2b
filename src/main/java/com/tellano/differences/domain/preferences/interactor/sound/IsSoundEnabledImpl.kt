/*
 * Answers the sound query by delegating straight to the injected preferences repository, with no
 * caching or transformation of its own.
 */
package com.tellano.differences.domain.preferences.interactor.sound

import com.tellano.differences.domain.preferences.repository.PreferencesRepository

class IsSoundEnabledImpl(private val preferencesRepository: PreferencesRepository) : IsSoundEnabled {
    override fun exec(): Boolean =
        preferencesRepository.isSoundEnabled()

}
