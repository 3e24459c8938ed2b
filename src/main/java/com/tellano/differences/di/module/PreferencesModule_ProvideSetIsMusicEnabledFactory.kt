/*
 * Builds a SetIsMusicEnabled from the PreferencesRepository and an UpdateBackgroundMusicState,
 * both taken from providers, and passes them to SetIsMusicEnabledImpl. Of the two setter factories
 * here, it is the only one that needs a second dependency, which ties the music preference to the
 * music-state interactor.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.audio.interactor.UpdateBackgroundMusicState
import com.tellano.differences.domain.preferences.interactor.music.SetIsMusicEnabledImpl
import com.tellano.differences.domain.preferences.repository.PreferencesRepository
import javax.inject.Provider
import com.tellano.differences.domain.preferences.interactor.music.SetIsMusicEnabled

class PreferencesModule_ProvideSetIsMusicEnabledFactory(@JvmField val module: PreferencesModule,
	@JvmField val preferencesRepositoryProvider: Provider<PreferencesRepository>,
	@JvmField val updateBackgroundMusicStateProvider: Provider<UpdateBackgroundMusicState>) : Provider<SetIsMusicEnabled> {
	override fun get(): SetIsMusicEnabled {
		val preferencesRepository: PreferencesRepository = preferencesRepositoryProvider.get()
		// Resolving the updater pulls in the audio side of the graph, because the media-module
		// factory builds that type from an AudioPlayer and IsMusicEnabled.
		val updateBackgroundMusicState: UpdateBackgroundMusicState = updateBackgroundMusicStateProvider.get()
		val impl = SetIsMusicEnabledImpl(preferencesRepository,
			updateBackgroundMusicState)
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
