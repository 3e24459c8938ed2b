/*
 * Creates an IsMusicEnabledCache from the Android Context supplied by its provider, constructing
 * IsMusicEnabledCacheImpl anew on every get() call.
 */
package com.tellano.differences.di.module

import android.content.Context
import dagger.internal.Preconditions
import com.tellano.differences.data.cache.preferences.IsMusicEnabledCacheImpl
import javax.inject.Provider
import com.tellano.differences.data.cache.preferences.IsMusicEnabledCache

class PreferencesModule_ProvideIsMusicEnabledCacheFactory(@JvmField val module: PreferencesModule,
	@JvmField val contextProvider: Provider<Context>) : Provider<IsMusicEnabledCache> {
	override fun get(): IsMusicEnabledCache {
		val context: Context = contextProvider.get()
		// This cache is one of the three inputs that the preferences-repository factory combines.
		val impl = IsMusicEnabledCacheImpl(context)
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
