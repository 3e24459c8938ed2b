/*
 * Supplies GetSessionCount on demand: each get() pulls a RateRepository from its provider and
 * passes it to the module's provideGetSessionCount, whose result is checked for null before being
 * returned. Nothing is cached here.
 */
package com.tellano.smartrate.di;

import dagger.internal.Preconditions;

import com.tellano.smartrate.interactor.session_count.GetSessionCount;
import com.tellano.smartrate.repository.RateRepository;

import javax.inject.Provider;

public final class RateModule_ProvideGetSessionCountFactory implements Provider<GetSessionCount> {
  public final RateModule module;

  public final Provider<RateRepository> rateRepositoryProvider;

  public RateModule_ProvideGetSessionCountFactory(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    this.module = module;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  @Override
  public GetSessionCount get() {
    return provideGetSessionCount(module, rateRepositoryProvider.get());
  }

  public static RateModule_ProvideGetSessionCountFactory create(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    return new RateModule_ProvideGetSessionCountFactory(module, rateRepositoryProvider);
  }

  /**
   * Static form that takes an already-resolved repository and can be used without a factory
   * instance. A null from the module makes checkNotNull throw a NullPointerException carrying the
   * message below instead of returning null.
   */
  public static GetSessionCount provideGetSessionCount(RateModule instance,
      RateRepository rateRepository) {
    return Preconditions.checkNotNull(instance.provideGetSessionCount(rateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
