/*
 * Dagger factory that returns the Context from RateModule.provideContext, rejecting a null result.
 */
package com.tellano.smartrate.di;

import android.content.Context;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for {@link Context} instances created by {@link RateModule#provideContext()}
 */
public final class RateModule_ProvideContextFactory implements Provider<Context> {
  public final RateModule module;

  public RateModule_ProvideContextFactory(RateModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static RateModule_ProvideContextFactory create(RateModule module) {
    return new RateModule_ProvideContextFactory(module);
  }

  public static Context provideContext(RateModule module) {
    // A null Context from the module throws NullPointerException here, so dependents fed by this
    // provider never receive null from it.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
