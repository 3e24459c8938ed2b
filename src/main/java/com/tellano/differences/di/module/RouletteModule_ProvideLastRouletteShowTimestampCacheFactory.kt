/*
 * Provides the roulette timestamp cache by building LastRouletteShowTimestampCacheImpl from an
 * Android Context.
 */
package com.tellano.differences.di.module

import android.content.Context
import dagger.internal.Preconditions
import com.tellano.differences.data.cache.roulette.LastRouletteShowTimestampCacheImpl
import javax.inject.Provider
import com.tellano.differences.data.cache.roulette.LastRouletteShowTimestampCache

class RouletteModule_ProvideLastRouletteShowTimestampCacheFactory(
    @JvmField val module: RouletteModule,
    @JvmField val contextProvider: Provider<Context>
) : Provider<LastRouletteShowTimestampCache> {

    override fun get(): LastRouletteShowTimestampCache {
        // Each get() builds a new cache, so the get and update timestamp interactors share one
        // only if the caller reuses a single result.
        val impl = LastRouletteShowTimestampCacheImpl(contextProvider.get())
        Preconditions.checkNotNull(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
