/*
 * Provides UpdateLastRouletteShowTimestamp by building UpdateLastRouletteShowTimestampImpl over
 * the timestamp cache from its provider.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.data.cache.roulette.LastRouletteShowTimestampCache
import com.tellano.differences.domain.roulette.interactor.show.UpdateLastRouletteShowTimestampImpl
import javax.inject.Provider
import com.tellano.differences.domain.roulette.interactor.show.UpdateLastRouletteShowTimestamp

class RouletteModule_ProvideUpdateLastRouletteShowTimestampFactory(
    @JvmField val module: RouletteModule,
    @JvmField val lastRouletteShowTimestampCacheProvider: Provider<LastRouletteShowTimestampCache>
) : Provider<UpdateLastRouletteShowTimestamp> {

    override fun get(): UpdateLastRouletteShowTimestamp {
        // This pairs with the get-timestamp factory, which takes the same cache type, so the two
        // interactors work on shared data only when the cache provider gives both one instance.
        val impl = UpdateLastRouletteShowTimestampImpl(lastRouletteShowTimestampCacheProvider.get())
        Preconditions.checkNotNull(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
