/*
 * Supplies IsRated on demand: each get() pulls a RateRepository from its provider, passes it to
 * the module's provideIsRated, and returns that result after a null check. The factory caches
 * nothing, so every get() reaches the module.
 */
package com.tellano.smartrate.di;

import dagger.internal.Preconditions;

import com.tellano.smartrate.interactor.is_rated.IsRated;
import com.tellano.smartrate.repository.RateRepository;

import javax.inject.Provider;

public final class RateModule_ProvideIsRatedFactory implements Provider<IsRated> {
  public final RateModule module;

  public final Provider<RateRepository> rateRepositoryProvider;

  public RateModule_ProvideIsRatedFactory(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    this.module = module;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  @Override
  public IsRated get() {
    return provideIsRated(module, rateRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. It stores the module and the provider as given and performs no
   * lookups or checks.
   */
  public static RateModule_ProvideIsRatedFactory create(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    return new RateModule_ProvideIsRatedFactory(module, rateRepositoryProvider);
  }

  public static IsRated provideIsRated(RateModule instance, RateRepository rateRepository) {
    // A null from the module is passed to checkNotNull rather than returned unchecked.
    return Preconditions.checkNotNull(instance.provideIsRated(rateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
