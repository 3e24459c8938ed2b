/*
 * Supplies the RateRepository by gathering four caches from their providers and passing them, with
 * the module, to provideRateRepository. get() resolves them in a fixed order (session count,
 * is-rated, never-ask, then last prompt session) because Java evaluates arguments left to right.
 * If one lookup throws, the later ones are not attempted and the module is never called. The
 * module's result is null-checked, and this factory keeps no repository between calls.
 */
package com.tellano.smartrate.di;

import dagger.internal.Preconditions;

import com.tellano.smartrate.cache.IsRatedCache;
import com.tellano.smartrate.cache.LastPromptSessionCache;
import com.tellano.smartrate.cache.NeverAskCache;
import com.tellano.smartrate.cache.SessionCountCache;
import com.tellano.smartrate.repository.RateRepository;

import javax.inject.Provider;

public final class RateModule_ProvideRateRepositoryFactory implements Provider<RateRepository> {
  public final RateModule module;

  public final Provider<SessionCountCache> sessionCountCacheProvider;

  public final Provider<IsRatedCache> isRatedCacheProvider;

  public final Provider<NeverAskCache> neverAskCacheProvider;

  public final Provider<LastPromptSessionCache> lastPromptSessionCacheProvider;

  /**
   * The four cache providers must be passed in the same order as the parameters. Each has a
   * distinct generic type, so swapping two of them fails to compile rather than wiring the wrong
   * cache.
   */
  public RateModule_ProvideRateRepositoryFactory(RateModule module,
      Provider<SessionCountCache> sessionCountCacheProvider,
      Provider<IsRatedCache> isRatedCacheProvider,
      Provider<NeverAskCache> neverAskCacheProvider,
      Provider<LastPromptSessionCache> lastPromptSessionCacheProvider) {
    this.module = module;
    this.sessionCountCacheProvider = sessionCountCacheProvider;
    this.isRatedCacheProvider = isRatedCacheProvider;
    this.neverAskCacheProvider = neverAskCacheProvider;
    this.lastPromptSessionCacheProvider = lastPromptSessionCacheProvider;
  }

  @Override
  public RateRepository get() {
    return provideRateRepository(module, sessionCountCacheProvider.get(), isRatedCacheProvider.get(), neverAskCacheProvider.get(), lastPromptSessionCacheProvider.get());
  }

  public static RateModule_ProvideRateRepositoryFactory create(RateModule module,
      Provider<SessionCountCache> sessionCountCacheProvider,
      Provider<IsRatedCache> isRatedCacheProvider,
      Provider<NeverAskCache> neverAskCacheProvider,
      Provider<LastPromptSessionCache> lastPromptSessionCacheProvider) {
    return new RateModule_ProvideRateRepositoryFactory(module, sessionCountCacheProvider, isRatedCacheProvider, neverAskCacheProvider, lastPromptSessionCacheProvider);
  }

  /**
   * Static path for callers that already hold all four caches. It applies the same null check as
   * get().
   */
  public static RateRepository provideRateRepository(RateModule instance,
      SessionCountCache sessionCountCache, IsRatedCache isRatedCache,
      NeverAskCache neverAskCache, LastPromptSessionCache lastPromptSessionCache) {
    return Preconditions.checkNotNull(instance.provideRateRepository(sessionCountCache, isRatedCache, neverAskCache, lastPromptSessionCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
