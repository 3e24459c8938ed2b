/*
 * Supplies LastPromptSessionCache: each get() resolves Gson first and Context second from the held
 * providers, then calls the module's provideLastPromptSessionCache with them. A null return from
 * the module is turned into a NullPointerException by checkNotNull, and this factory keeps no
 * cache instance between calls.
 */
package com.tellano.smartrate.di;

import android.content.Context;
import dagger.internal.Preconditions;

import com.tellano.smartrate.cache.LastPromptSessionCache;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class RateModule_ProvideLastPromptSessionCacheFactory implements Provider<LastPromptSessionCache> {
  public final RateModule module;

  /**
   * Gson and Context are both held as providers, so neither is obtained until get() is called.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<Context> contextProvider;

  public RateModule_ProvideLastPromptSessionCacheFactory(RateModule module,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LastPromptSessionCache get() {
    return provideLastPromptSessionCache(module, gsonProvider.get(), contextProvider.get());
  }

  public static RateModule_ProvideLastPromptSessionCacheFactory create(RateModule module,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new RateModule_ProvideLastPromptSessionCacheFactory(module, gsonProvider, contextProvider);
  }

  public static LastPromptSessionCache provideLastPromptSessionCache(RateModule instance, Gson gson,
      Context context) {
    return Preconditions.checkNotNull(instance.provideLastPromptSessionCache(gson, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
