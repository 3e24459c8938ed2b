/*
 * Builds an IsSoundEnabled by fetching the PreferencesRepository from its provider and handing it
 * to IsSoundEnabledImpl, creating a new instance on each get() call.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.preferences.interactor.sound.IsSoundEnabledImpl
import com.tellano.differences.domain.preferences.repository.PreferencesRepository
import javax.inject.Provider
import com.tellano.differences.domain.preferences.interactor.sound.IsSoundEnabled

class PreferencesModule_ProvideIsSoundEnabledFactory(@JvmField val module: PreferencesModule,
	@JvmField val preferencesRepositoryProvider: Provider<PreferencesRepository>) : Provider<IsSoundEnabled> {
	override fun get(): IsSoundEnabled {
		val preferencesRepository: PreferencesRepository = preferencesRepositoryProvider.get()
		// IsSoundEnabled is the check that the incorrect-sound factory requests alongside an
		// AudioPlayer.
		val impl = IsSoundEnabledImpl(preferencesRepository)
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
