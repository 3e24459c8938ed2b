/*
 * Provides GetLastRouletteShowTimestamp by building GetLastRouletteShowTimestampImpl over the
 * LastRouletteShowTimestampCache that its provider returns.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.data.cache.roulette.LastRouletteShowTimestampCache
import com.tellano.differences.domain.roulette.interactor.show.GetLastRouletteShowTimestampImpl
import javax.inject.Provider
import com.tellano.differences.domain.roulette.interactor.show.GetLastRouletteShowTimestamp

class RouletteModule_ProvideGetLastRouletteShowTimestampFactory(
    @JvmField val module: RouletteModule,
    @JvmField val lastRouletteShowTimestampCacheProvider: Provider<LastRouletteShowTimestampCache>
) : Provider<GetLastRouletteShowTimestamp> {

    override fun get(): GetLastRouletteShowTimestamp {
        // The update-timestamp factory takes the same cache type, so the two interactors share
        // stored data only if the cache provider gives both the same instance.
        val impl = GetLastRouletteShowTimestampImpl(lastRouletteShowTimestampCacheProvider.get())
        Preconditions.checkNotNull(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
