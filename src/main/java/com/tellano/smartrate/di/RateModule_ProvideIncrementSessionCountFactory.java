/*
 * Supplies IncrementSessionCount: get() resolves a RateRepository and then a GetSessionCount, in
 * that order because Java evaluates arguments left to right, and passes both with the module to
 * provideIncrementSessionCount. The module's result is null-checked before it is returned, and
 * this factory caches no instance.
 */
package com.tellano.smartrate.di;

import dagger.internal.Preconditions;

import com.tellano.smartrate.interactor.session_count.GetSessionCount;
import com.tellano.smartrate.interactor.session_count.IncrementSessionCount;
import com.tellano.smartrate.repository.RateRepository;

import javax.inject.Provider;

public final class RateModule_ProvideIncrementSessionCountFactory implements Provider<IncrementSessionCount> {
  public final RateModule module;

  public final Provider<RateRepository> rateRepositoryProvider;

  /**
   * GetSessionCount comes from its own provider. Whether it shares the repository supplied by
   * rateRepositoryProvider therefore depends on how those providers are wired, not on this class.
   */
  public final Provider<GetSessionCount> getSessionCountProvider;

  public RateModule_ProvideIncrementSessionCountFactory(RateModule module,
      Provider<RateRepository> rateRepositoryProvider,
      Provider<GetSessionCount> getSessionCountProvider) {
    this.module = module;
    this.rateRepositoryProvider = rateRepositoryProvider;
    this.getSessionCountProvider = getSessionCountProvider;
  }

  @Override
  public IncrementSessionCount get() {
    return provideIncrementSessionCount(module, rateRepositoryProvider.get(), getSessionCountProvider.get());
  }

  public static RateModule_ProvideIncrementSessionCountFactory create(RateModule module,
      Provider<RateRepository> rateRepositoryProvider,
      Provider<GetSessionCount> getSessionCountProvider) {
    return new RateModule_ProvideIncrementSessionCountFactory(module, rateRepositoryProvider, getSessionCountProvider);
  }

  public static IncrementSessionCount provideIncrementSessionCount(RateModule instance,
      RateRepository rateRepository, GetSessionCount getSessionCount) {
    return Preconditions.checkNotNull(instance.provideIncrementSessionCount(rateRepository, getSessionCount), "Cannot return null from a non-@Nullable @Provides method");
  }
}
