/*
 * Supplies IsNeverAsk on demand: each get() asks the RateRepository provider for a repository and
 * hands it, with the module, to provideIsNeverAsk, returning the non-null result. The factory
 * stores no result, so the scope or sharing of the repository is left to the injected provider.
 */
package com.tellano.smartrate.di;

import dagger.internal.Preconditions;

import com.tellano.smartrate.interactor.never_ask.IsNeverAsk;
import com.tellano.smartrate.repository.RateRepository;

import javax.inject.Provider;

public final class RateModule_ProvideIsNeverAskFactory implements Provider<IsNeverAsk> {
  public final RateModule module;

  public final Provider<RateRepository> rateRepositoryProvider;

  public RateModule_ProvideIsNeverAskFactory(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    this.module = module;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  @Override
  public IsNeverAsk get() {
    return provideIsNeverAsk(module, rateRepositoryProvider.get());
  }

  /**
   * Builds a factory from the module and the provider without calling either. The first dependency
   * lookup happens at get().
   */
  public static RateModule_ProvideIsNeverAskFactory create(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    return new RateModule_ProvideIsNeverAskFactory(module, rateRepositoryProvider);
  }

  public static IsNeverAsk provideIsNeverAsk(RateModule instance, RateRepository rateRepository) {
    // The module result is checked by checkNotNull, because the @Provides method is
    // non-@Nullable.
    return Preconditions.checkNotNull(instance.provideIsNeverAsk(rateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
