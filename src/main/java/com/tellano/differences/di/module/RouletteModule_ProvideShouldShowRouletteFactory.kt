/*
 * Provides ShouldShowRoulette by passing four interactors into ShouldShowRouletteImpl: session
 * count, remote config, last roulette show timestamp and the debug flag. The timestamp interactor
 * is built on LastRouletteShowTimestampCache, the same cache type the update-timestamp factory
 * uses.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.roulette.interactor.show.GetLastRouletteShowTimestamp
import com.tellano.differences.domain.roulette.interactor.show.ShouldShowRouletteImpl
import javax.inject.Provider
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug
import pro.talriro.roomspector.base.domain.interactor.session.GetSessionCount
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import com.tellano.differences.domain.roulette.interactor.show.ShouldShowRoulette

class RouletteModule_ProvideShouldShowRouletteFactory(
    @JvmField val module: RouletteModule,
    @JvmField val getSessionCountProvider: Provider<GetSessionCount>,
    @JvmField val getRemoteConfigProvider: Provider<GetRemoteConfig>,
    @JvmField val getLastRouletteShowTimestampProvider: Provider<GetLastRouletteShowTimestamp>,
    @JvmField val isDebugProvider: Provider<IsDebug>
) : Provider<ShouldShowRoulette> {

    override fun get(): ShouldShowRoulette {
        // Arguments go in by position, in the order the impl constructor declares them. Each
        // provider is asked on every get(), so no instance is held between calls.
        val impl = ShouldShowRouletteImpl(
            getSessionCountProvider.get(),
            getRemoteConfigProvider.get(),
            getLastRouletteShowTimestampProvider.get(),
            isDebugProvider.get()
        )
        Preconditions.checkNotNull(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
