/*
 * Dagger provider for CalculateStars that returns a new CalculateStarsImpl on each get() once it
 * confirms the module is set.
 */
package com.tellano.differences.di.module;

import dagger.internal.Preconditions;

import com.tellano.differences.domain.score.interactor.CalculateStars;
import com.tellano.differences.domain.score.interactor.CalculateStarsImpl;

import javax.inject.Provider;

public final class ScoreModule_ProvideCalculateStarsFactory implements Provider<CalculateStars> {
    public final ScoreModule module;

    public ScoreModule_ProvideCalculateStarsFactory(ScoreModule module) {
        this.module = module;
    }

    @Override
    public CalculateStars get() {
        // A null module throws here, on each lookup.
        if (module == null) {
            throw new NullPointerException();
        }
        // The ScoreModule instance is not consulted to build the result.
        CalculateStarsImpl provided = new CalculateStarsImpl();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
