/*
 * Reads the music setting directly from PreferencesRepository on each call, with no caching or
 * extra logic.
 */
package com.tellano.differences.domain.preferences.interactor.music

import com.tellano.differences.domain.preferences.repository.PreferencesRepository

internal class IsMusicEnabledImpl(
    private val preferencesRepository: PreferencesRepository
) : IsMusicEnabled {

    override fun exec(): Boolean =
        preferencesRepository.isMusicEnabled()
}
