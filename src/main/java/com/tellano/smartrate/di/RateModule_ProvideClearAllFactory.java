/*
 * Dagger factory that turns a RateModule and a RateRepository provider into a ClearAll by calling
 * RateModule.provideClearAll.
 */
package com.tellano.smartrate.di;

import dagger.internal.Preconditions;

import com.tellano.smartrate.interactor.ClearAll;
import com.tellano.smartrate.repository.RateRepository;

import javax.inject.Provider;

/**
 * Provider for {@link ClearAll} instances created by
 * {@link RateModule#provideClearAll(RateRepository)}
 */
public final class RateModule_ProvideClearAllFactory implements Provider<ClearAll> {
  public final RateModule module;

  public final javax.inject.Provider<RateRepository> rateRepositoryProvider;

  public RateModule_ProvideClearAllFactory(RateModule module,
      javax.inject.Provider<RateRepository> rateRepositoryProvider) {
    this.module = module;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  @Override
  public ClearAll get() {
    // The repository is fetched from its provider on every call; with the memoized provider that
    // DaggerRateComponent passes in, that is one shared repository.
    return provideClearAll(module, rateRepositoryProvider.get());
  }

  public static RateModule_ProvideClearAllFactory create(RateModule module,
      javax.inject.Provider<RateRepository> rateRepositoryProvider) {
    return new RateModule_ProvideClearAllFactory(module, rateRepositoryProvider);
  }

  /**
   * Static form used by get(); it throws NullPointerException with the given message if the module
   * method returns null.
   */
  public static ClearAll provideClearAll(RateModule module, RateRepository rateRepository) {
    return Preconditions.checkNotNull(module.provideClearAll(rateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
