/*
 * Provides GetRouletteRewards by building GetRouletteRewardsImpl around the GetRemoteConfig
 * interactor that its provider supplies.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.roulette.interactor.reward.GetRouletteRewardsImpl
import javax.inject.Provider
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import com.tellano.differences.domain.roulette.interactor.reward.GetRouletteRewards

class RouletteModule_ProvideGetRouletteRewardsFactory(
    @JvmField val module: RouletteModule,
    @JvmField val getRemoteConfigProvider: Provider<GetRemoteConfig>
) : Provider<GetRouletteRewards> {

    override fun get(): GetRouletteRewards {
        // A fresh impl is built on each get() and nothing is kept here; the remote-config
        // interactor is fetched from its provider at that moment.
        val impl = GetRouletteRewardsImpl(getRemoteConfigProvider.get())
        Preconditions.checkNotNull(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
