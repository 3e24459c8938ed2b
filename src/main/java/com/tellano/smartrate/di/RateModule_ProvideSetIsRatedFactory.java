/*
 * Supplies SetIsRated on demand: each get() resolves a RateRepository from its provider and passes
 * it, with the module, to provideSetIsRated. That method returns the module's result once
 * checkNotNull has confirmed it is non-null. This factory holds no result between calls.
 */
package com.tellano.smartrate.di;

import dagger.internal.Preconditions;

import com.tellano.smartrate.interactor.is_rated.SetIsRated;
import com.tellano.smartrate.repository.RateRepository;

import javax.inject.Provider;

public final class RateModule_ProvideSetIsRatedFactory implements Provider<SetIsRated> {
  public final RateModule module;

  public final Provider<RateRepository> rateRepositoryProvider;

  public RateModule_ProvideSetIsRatedFactory(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    this.module = module;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  @Override
  public SetIsRated get() {
    return provideSetIsRated(module, rateRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Neither argument is used until get() runs.
   */
  public static RateModule_ProvideSetIsRatedFactory create(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    return new RateModule_ProvideSetIsRatedFactory(module, rateRepositoryProvider);
  }

  public static SetIsRated provideSetIsRated(RateModule instance, RateRepository rateRepository) {
    // The result goes through checkNotNull, because the module method is non-@Nullable.
    return Preconditions.checkNotNull(instance.provideSetIsRated(rateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
