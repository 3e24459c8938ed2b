package com.tellano.differences.di.module

import android.support.v4.media.`MediaBrowserCompatApi21$MediaItem`
import com.tellano.differences.data.cache.roulette.LastRouletteShowTimestampCache
import com.tellano.differences.domain.roulette.interactor.show.GetLastRouletteShowTimestampImpl
import javax.inject.Provider
import com.tellano.differences.domain.roulette.interactor.show.GetLastRouletteShowTimestamp

class RouletteModule_ProvideGetLastRouletteShowTimestampFactory(
    @JvmField val module: RouletteModule,
    @JvmField val lastRouletteShowTimestampCacheProvider: Provider<LastRouletteShowTimestampCache>
) : Provider<GetLastRouletteShowTimestamp> {

    /**
     * Each call asks the cache provider again and wraps the result in a new
     * GetLastRouletteShowTimestampImpl. Whether the cache is shared depends on that provider.
     */
    override fun get(): GetLastRouletteShowTimestamp {
        val impl = GetLastRouletteShowTimestampImpl(lastRouletteShowTimestampCacheProvider.get())
        `MediaBrowserCompatApi21$MediaItem`.checkNotNull5(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
