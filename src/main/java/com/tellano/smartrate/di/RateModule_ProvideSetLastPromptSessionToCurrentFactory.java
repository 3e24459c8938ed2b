/*
 * Supplies SetLastPromptSessionToCurrent instances on request. It hands a RateRepository and a
 * GetSessionCount, each fetched from its own Provider, to RateModule's provide method and rejects
 * a null result. The static create and provide methods let callers either build a reusable
 * provider or make a single instance directly from objects they already hold.
 */
package com.tellano.smartrate.di;

import com.tellano.smartrate.interactor.last_prompt.SetLastPromptSessionToCurrent;
import com.tellano.smartrate.interactor.session_count.GetSessionCount;
import com.tellano.smartrate.repository.RateRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideSetLastPromptSessionToCurrentFactory implements Provider<SetLastPromptSessionToCurrent> {
  public final RateModule module;

  public final Provider<RateRepository> rateRepositoryProvider;

  public final Provider<GetSessionCount> getSessionCountProvider;

  public RateModule_ProvideSetLastPromptSessionToCurrentFactory(RateModule module,
      Provider<RateRepository> rateRepositoryProvider,
      Provider<GetSessionCount> getSessionCountProvider) {
    this.module = module;
    this.rateRepositoryProvider = rateRepositoryProvider;
    this.getSessionCountProvider = getSessionCountProvider;
  }

  @Override
  public SetLastPromptSessionToCurrent get() {
    // Each call asks both providers again, so whether the dependencies are shared or new each time
    // depends on how those providers behave, not on this class.
    return provideSetLastPromptSessionToCurrent(module, rateRepositoryProvider.get(), getSessionCountProvider.get());
  }

  public static RateModule_ProvideSetLastPromptSessionToCurrentFactory create(RateModule module,
      Provider<RateRepository> rateRepositoryProvider,
      Provider<GetSessionCount> getSessionCountProvider) {
    return new RateModule_ProvideSetLastPromptSessionToCurrentFactory(module, rateRepositoryProvider, getSessionCountProvider);
  }

  public static SetLastPromptSessionToCurrent provideSetLastPromptSessionToCurrent(RateModule instance,
      RateRepository rateRepository, GetSessionCount getSessionCount) {
    // A null from the module throws a NullPointerException with this message here instead of
    // reaching injection sites.
    return Preconditions.checkNotNull(instance.provideSetLastPromptSessionToCurrent(rateRepository, getSessionCount), "Cannot return null from a non-@Nullable @Provides method");
  }
}
