/*
 * Builds an IsMusicEnabled by fetching the PreferencesRepository and passing it to
 * IsMusicEnabledImpl, creating one new object per get() call.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.preferences.interactor.music.IsMusicEnabledImpl
import com.tellano.differences.domain.preferences.repository.PreferencesRepository
import javax.inject.Provider
import com.tellano.differences.domain.preferences.interactor.music.IsMusicEnabled

class PreferencesModule_ProvideIsMusicEnabledFactory(@JvmField val module: PreferencesModule,
	@JvmField val preferencesRepositoryProvider: Provider<PreferencesRepository>) : Provider<IsMusicEnabled> {
	override fun get(): IsMusicEnabled {
		val preferencesRepository: PreferencesRepository = preferencesRepositoryProvider.get()
		// This is the type the music-state factory requests, which it pairs with an AudioPlayer to
		// build UpdateBackgroundMusicStateImpl.
		val impl = IsMusicEnabledImpl(preferencesRepository)
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
