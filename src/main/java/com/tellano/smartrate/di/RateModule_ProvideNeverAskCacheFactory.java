/*
 * Supplies NeverAskCache by fetching Gson and then Context from their providers on each get() and
 * passing them, with the module, to provideNeverAskCache. Because the factory stores no result,
 * whether callers see one shared cache or a new one each time depends on the module method and on
 * any scoping around this provider.
 */
package com.tellano.smartrate.di;

import android.content.Context;
import dagger.internal.Preconditions;

import com.tellano.smartrate.cache.NeverAskCache;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class RateModule_ProvideNeverAskCacheFactory implements Provider<NeverAskCache> {
  public final RateModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<Context> contextProvider;

  public RateModule_ProvideNeverAskCacheFactory(RateModule module, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NeverAskCache get() {
    return provideNeverAskCache(module, gsonProvider.get(), contextProvider.get());
  }

  /**
   * Static creation path that calls neither the module nor the providers, so no dependency is
   * resolved until get().
   */
  public static RateModule_ProvideNeverAskCacheFactory create(RateModule module,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new RateModule_ProvideNeverAskCacheFactory(module, gsonProvider, contextProvider);
  }

  public static NeverAskCache provideNeverAskCache(RateModule instance, Gson gson, Context context) {
    // The module is declared non-@Nullable, so its result goes through checkNotNull before it is
    // returned.
    return Preconditions.checkNotNull(instance.provideNeverAskCache(gson, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
