/*
 * Supplies GetLastPromptSession instances on demand: get() asks the held RateRepository provider
 * for a repository and hands it, with the module, to the static provideGetLastPromptSession, which
 * returns the module's result once it is known to be non-null. The repository is resolved only
 * when get() runs, not at construction. Nothing is cached here, so each get() calls the module
 * again.
 */
package com.tellano.smartrate.di;

import dagger.internal.Preconditions;

import com.tellano.smartrate.interactor.last_prompt.GetLastPromptSession;
import com.tellano.smartrate.repository.RateRepository;

import javax.inject.Provider;

public final class RateModule_ProvideGetLastPromptSessionFactory implements Provider<GetLastPromptSession> {
  public final RateModule module;

  /**
   * Held as a Provider rather than as a RateRepository, so the repository is fetched lazily on
   * each get() instead of when the factory is built.
   */
  public final Provider<RateRepository> rateRepositoryProvider;

  public RateModule_ProvideGetLastPromptSessionFactory(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    this.module = module;
    this.rateRepositoryProvider = rateRepositoryProvider;
  }

  @Override
  public GetLastPromptSession get() {
    return provideGetLastPromptSession(module, rateRepositoryProvider.get());
  }

  public static RateModule_ProvideGetLastPromptSessionFactory create(RateModule module,
      Provider<RateRepository> rateRepositoryProvider) {
    return new RateModule_ProvideGetLastPromptSessionFactory(module, rateRepositoryProvider);
  }

  public static GetLastPromptSession provideGetLastPromptSession(RateModule instance,
      RateRepository rateRepository) {
    // The module's result goes through checkNotNull before it is returned. The message states
    // that a non-@Nullable @Provides method may not return null.
    return Preconditions.checkNotNull(instance.provideGetLastPromptSession(rateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
