/*
 * Builds a SetIsSoundEnabled by fetching the PreferencesRepository from its provider and passing
 * it to SetIsSoundEnabledImpl, creating one new instance per get() call.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.preferences.interactor.sound.SetIsSoundEnabledImpl
import com.tellano.differences.domain.preferences.repository.PreferencesRepository
import javax.inject.Provider
import com.tellano.differences.domain.preferences.interactor.sound.SetIsSoundEnabled

class PreferencesModule_ProvideSetIsSoundEnabledFactory(@JvmField val module: PreferencesModule,
	@JvmField val preferencesRepositoryProvider: Provider<PreferencesRepository>) : Provider<SetIsSoundEnabled> {
	override fun get(): SetIsSoundEnabled {
		val preferencesRepository: PreferencesRepository = preferencesRepositoryProvider.get()
		// Unlike the music setter factory, this one injects no audio interactor, and the
		// repository is the only thing that reaches the implementation.
		val impl = SetIsSoundEnabledImpl(preferencesRepository)
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
