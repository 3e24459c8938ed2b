/*
 * Creates an IsVibrationEnabledCache from the Context supplied by its provider, constructing
 * IsVibrationEnabledCacheImpl anew each time get() is called.
 */
package com.tellano.differences.di.module

import android.content.Context
import dagger.internal.Preconditions
import com.tellano.differences.data.cache.preferences.IsVibrationEnabledCacheImpl
import javax.inject.Provider
import com.tellano.differences.data.cache.preferences.IsVibrationEnabledCache

class PreferencesModule_ProvideIsVibrationEnabledCacheFactory(@JvmField val module: PreferencesModule,
	@JvmField val contextProvider: Provider<Context>) : Provider<IsVibrationEnabledCache> {
	override fun get(): IsVibrationEnabledCache {
		val context: Context = contextProvider.get()
		// This is the third cache the preferences-repository factory takes, after the music and
		// sound caches.
		val impl = IsVibrationEnabledCacheImpl(context)
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
