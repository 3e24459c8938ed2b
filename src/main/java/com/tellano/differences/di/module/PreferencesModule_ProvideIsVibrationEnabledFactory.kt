/*
 * Builds an IsVibrationEnabled by fetching the PreferencesRepository and passing it to
 * IsVibrationEnabledImpl, so get() makes a new object on each call.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.preferences.interactor.vibration.IsVibrationEnabledImpl
import com.tellano.differences.domain.preferences.repository.PreferencesRepository
import javax.inject.Provider
import com.tellano.differences.domain.preferences.interactor.vibration.IsVibrationEnabled

class PreferencesModule_ProvideIsVibrationEnabledFactory(@JvmField val module: PreferencesModule,
	@JvmField val preferencesRepositoryProvider: Provider<PreferencesRepository>) : Provider<IsVibrationEnabled> {
	override fun get(): IsVibrationEnabled {
		val preferencesRepository: PreferencesRepository = preferencesRepositoryProvider.get()
		// Like the music and sound checks, it reads through the shared PreferencesRepository type
		// and does not take a cache directly.
		val impl = IsVibrationEnabledImpl(preferencesRepository)
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
