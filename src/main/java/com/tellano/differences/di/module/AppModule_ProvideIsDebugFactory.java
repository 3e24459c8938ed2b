/*
 * Dagger provider for IsDebug that, on every get(), checks the module is present and returns a new
 * IsDebugImpl without calling into AppModule.
 */
package com.tellano.differences.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug;
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebugImpl;

public final class AppModule_ProvideIsDebugFactory implements Provider<IsDebug> {
    public final AppModule module;

    public AppModule_ProvideIsDebugFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IsDebug get() {
        // A null module is only detected here, on each get(), not when the factory is built.
        if (module == null) {
            throw new NullPointerException();
        }
        IsDebugImpl provided = new IsDebugImpl();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
