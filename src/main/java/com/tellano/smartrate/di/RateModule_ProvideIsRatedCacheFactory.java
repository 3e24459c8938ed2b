/*
 * Supplies IsRatedCache by resolving a Gson and a Context from their providers on each get() and
 * passing both, with the module, to provideIsRatedCache. Gson is fetched before Context, as the
 * argument order fixes, and a null module result raises a NullPointerException instead of being
 * returned.
 */
package com.tellano.smartrate.di;

import android.content.Context;
import dagger.internal.Preconditions;

import com.tellano.smartrate.cache.IsRatedCache;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class RateModule_ProvideIsRatedCacheFactory implements Provider<IsRatedCache> {
  public final RateModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<Context> contextProvider;

  public RateModule_ProvideIsRatedCacheFactory(RateModule module, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsRatedCache get() {
    return provideIsRatedCache(module, gsonProvider.get(), contextProvider.get());
  }

  public static RateModule_ProvideIsRatedCacheFactory create(RateModule module,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new RateModule_ProvideIsRatedCacheFactory(module, gsonProvider, contextProvider);
  }

  /**
   * Static path for callers that already hold a Gson and a Context. It applies the same null check
   * as get().
   */
  public static IsRatedCache provideIsRatedCache(RateModule instance, Gson gson, Context context) {
    return Preconditions.checkNotNull(instance.provideIsRatedCache(gson, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
