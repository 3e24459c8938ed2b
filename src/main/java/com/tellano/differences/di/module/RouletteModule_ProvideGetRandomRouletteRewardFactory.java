/*
 * Dagger provider for GetRandomRouletteReward that checks its RouletteModule on each get() and
 * returns a new GetRandomRouletteRewardImpl.
 */
package com.tellano.differences.di.module;

import dagger.internal.Preconditions;

import com.tellano.differences.domain.roulette.interactor.reward.GetRandomRouletteReward;
import com.tellano.differences.domain.roulette.interactor.reward.GetRandomRouletteRewardImpl;

import javax.inject.Provider;

public final class RouletteModule_ProvideGetRandomRouletteRewardFactory implements Provider<GetRandomRouletteReward> {
    public final RouletteModule module;

    public RouletteModule_ProvideGetRandomRouletteRewardFactory(RouletteModule module) {
        this.module = module;
    }

    @Override
    public GetRandomRouletteReward get() {
        // Passing a null module to the constructor is accepted, and the failure appears only when
        // get() runs.
        if (module == null) {
            throw new NullPointerException();
        }
        // Every call creates a fresh object, so two lookups never share one.
        GetRandomRouletteRewardImpl provided = new GetRandomRouletteRewardImpl();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
