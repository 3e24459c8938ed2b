/*
 * Builds SetNeverAsk objects through RateModule, passing it the RateRepository taken from the
 * injected provider and refusing a null result.
 */
package com.tellano.smartrate.di;

import com.tellano.smartrate.interactor.never_ask.SetNeverAsk;
import com.tellano.smartrate.repository.RateRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideSetNeverAskFactory implements Provider<SetNeverAsk> {
  public final RateModule module;

  public final Provider<RateRepository> rateRepositoryProvider;

  public RateModule_ProvideSetNeverAskFactory(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    this.module = module;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  @Override
  public SetNeverAsk get() {
    // The repository is fetched on every get call, so this factory caches no instance itself.
    return provideSetNeverAsk(module, rateRepositoryProvider.get());
  }

  public static RateModule_ProvideSetNeverAskFactory create(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    return new RateModule_ProvideSetNeverAskFactory(module, rateRepositoryProvider);
  }

  public static SetNeverAsk provideSetNeverAsk(RateModule instance, RateRepository rateRepository) {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideSetNeverAsk(rateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
