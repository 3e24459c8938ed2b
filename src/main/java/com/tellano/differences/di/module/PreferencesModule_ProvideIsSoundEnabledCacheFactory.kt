/*
 * Creates an IsSoundEnabledCache from the Context returned by its provider, building
 * IsSoundEnabledCacheImpl fresh on every get() call.
 */
package com.tellano.differences.di.module

import android.content.Context
import dagger.internal.Preconditions
import com.tellano.differences.data.cache.preferences.IsSoundEnabledCacheImpl
import javax.inject.Provider
import com.tellano.differences.data.cache.preferences.IsSoundEnabledCache

class PreferencesModule_ProvideIsSoundEnabledCacheFactory(@JvmField val module: PreferencesModule,
	@JvmField val contextProvider: Provider<Context>) : Provider<IsSoundEnabledCache> {
	override fun get(): IsSoundEnabledCache {
		val context: Context = contextProvider.get()
		// The preferences-repository factory requests this type as its sound cache.
		val impl = IsSoundEnabledCacheImpl(context)
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
