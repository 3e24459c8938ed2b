/*
 * Supplies a Gson instance straight from the module's provideGson, with no dependencies to
 * resolve. Each get() calls the module again, and a null result is rejected with a
 * NullPointerException.
 */
package com.tellano.smartrate.di;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class RateModule_ProvideGsonFactory implements Provider<Gson> {
  public final RateModule module;

  public RateModule_ProvideGsonFactory(RateModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static RateModule_ProvideGsonFactory create(RateModule module) {
    return new RateModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(RateModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
