/*
 * Assembles the PreferencesRepository from three caches: get() fetches the music, sound and
 * vibration caches from their providers and passes them, in that order, to
 * PreferencesRepositoryImpl. Each is-enabled and set-enabled preferences factory in this package
 * takes a provider of this repository type. That places the repository between the Context-backed
 * caches and the interactors.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.data.cache.preferences.IsMusicEnabledCache
import com.tellano.differences.data.cache.preferences.IsSoundEnabledCache
import com.tellano.differences.data.cache.preferences.IsVibrationEnabledCache
import com.tellano.differences.domain.preferences.repository.PreferencesRepositoryImpl
import javax.inject.Provider
import com.tellano.differences.domain.preferences.repository.PreferencesRepository

class PreferencesModule_ProvidePreferencesRepositoryFactory(@JvmField val module: PreferencesModule,
	@JvmField val isMusicEnabledCacheProvider: Provider<IsMusicEnabledCache>,
	@JvmField val isSoundEnabledCacheProvider: Provider<IsSoundEnabledCache>,
	@JvmField val isVibrationEnabledCacheProvider: Provider<IsVibrationEnabledCache>) : Provider<PreferencesRepository> {
	override fun get(): PreferencesRepository {
		// All three caches are resolved before construction, so a provider that throws ends get()
		// before any repository is created.
		val isMusicEnabledCache: IsMusicEnabledCache = isMusicEnabledCacheProvider.get()
		val isSoundEnabledCache: IsSoundEnabledCache = isSoundEnabledCacheProvider.get()
		val isVibrationEnabledCache: IsVibrationEnabledCache = isVibrationEnabledCacheProvider.get()
		val impl = PreferencesRepositoryImpl(isMusicEnabledCache,
			isSoundEnabledCache, isVibrationEnabledCache)
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
