/*
 * Supplies SessionCountCache: each get() resolves Gson and then Context from the held providers
 * and passes them, with the module, to provideSessionCountCache. A null from the module makes
 * checkNotNull throw a NullPointerException with the message below, and this factory keeps no
 * cache instance between calls.
 */
package com.tellano.smartrate.di;

import android.content.Context;
import dagger.internal.Preconditions;

import com.tellano.smartrate.cache.SessionCountCache;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class RateModule_ProvideSessionCountCacheFactory implements Provider<SessionCountCache> {
  public final RateModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<Context> contextProvider;

  public RateModule_ProvideSessionCountCacheFactory(RateModule module, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call re-resolves both dependencies and re-invokes the module, so any reuse of one cache
   * must come from scoping outside this class.
   */
  @Override
  public SessionCountCache get() {
    return provideSessionCountCache(module, gsonProvider.get(), contextProvider.get());
  }

  public static RateModule_ProvideSessionCountCacheFactory create(RateModule module,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new RateModule_ProvideSessionCountCacheFactory(module, gsonProvider, contextProvider);
  }

  public static SessionCountCache provideSessionCountCache(RateModule instance, Gson gson,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSessionCountCache(gson, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
