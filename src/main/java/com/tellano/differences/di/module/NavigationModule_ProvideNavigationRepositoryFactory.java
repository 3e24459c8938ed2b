/*
 * Dagger provider for NavigationRepository that checks its module on every get() and then returns
 * a freshly constructed NavigationRepositoryImpl.
 */
package com.tellano.differences.di.module;

import dagger.internal.Preconditions;

import com.tellano.differences.domain.navigation.repository.NavigationRepository;
import com.tellano.differences.domain.navigation.repository.NavigationRepositoryImpl;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationRepositoryFactory implements Provider<NavigationRepository> {
    public final NavigationModule module;

    public NavigationModule_ProvideNavigationRepositoryFactory(NavigationModule module) {
        this.module = module;
    }

    @Override
    public NavigationRepository get() {
        // A null module surfaces as a NullPointerException at lookup time rather than at
        // construction.
        if (module == null) {
            throw new NullPointerException();
        }
        // Each call makes a separate instance; this factory caches nothing.
        NavigationRepositoryImpl provided = new NavigationRepositoryImpl();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
