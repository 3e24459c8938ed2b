/*
 * Assembles a ShouldShowRating from four collaborators: GetSessionCount, IsRated, IsNeverAsk and
 * GetLastPromptSession. It pulls each one from its provider and passes them to RateModule's
 * provide method. Each get call repeats that process and returns whatever the module builds, after
 * a null check. create wraps the same providers for later use, while the static provide method
 * serves callers that already hold the four objects.
 */
package com.tellano.smartrate.di;

import com.tellano.smartrate.interactor.ShouldShowRating;
import com.tellano.smartrate.interactor.is_rated.IsRated;
import com.tellano.smartrate.interactor.last_prompt.GetLastPromptSession;
import com.tellano.smartrate.interactor.never_ask.IsNeverAsk;
import com.tellano.smartrate.interactor.session_count.GetSessionCount;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideShouldShowRatingFactory implements Provider<ShouldShowRating> {
  public final RateModule module;

  public final Provider<GetSessionCount> getSessionCountProvider;

  public final Provider<IsRated> isRatedProvider;

  public final Provider<IsNeverAsk> isNeverAskProvider;

  public final Provider<GetLastPromptSession> getLastPromptSessionProvider;

  public RateModule_ProvideShouldShowRatingFactory(RateModule module,
      Provider<GetSessionCount> getSessionCountProvider, Provider<IsRated> isRatedProvider,
      Provider<IsNeverAsk> isNeverAskProvider,
      Provider<GetLastPromptSession> getLastPromptSessionProvider) {
    this.module = module;
    this.getSessionCountProvider = getSessionCountProvider;
    this.isRatedProvider = isRatedProvider;
    this.isNeverAskProvider = isNeverAskProvider;
    this.getLastPromptSessionProvider = getLastPromptSessionProvider;
  }

  @Override
  public ShouldShowRating get() {
    // The four providers are queried in argument order on every call, so any side effects of their
    // get methods happen each time a ShouldShowRating is requested.
    return provideShouldShowRating(module, getSessionCountProvider.get(), isRatedProvider.get(), isNeverAskProvider.get(), getLastPromptSessionProvider.get());
  }

  public static RateModule_ProvideShouldShowRatingFactory create(RateModule module,
      Provider<GetSessionCount> getSessionCountProvider, Provider<IsRated> isRatedProvider,
      Provider<IsNeverAsk> isNeverAskProvider,
      Provider<GetLastPromptSession> getLastPromptSessionProvider) {
    return new RateModule_ProvideShouldShowRatingFactory(module, getSessionCountProvider, isRatedProvider, isNeverAskProvider, getLastPromptSessionProvider);
  }

  public static ShouldShowRating provideShouldShowRating(RateModule instance,
      GetSessionCount getSessionCount, IsRated isRated, IsNeverAsk isNeverAsk,
      GetLastPromptSession getLastPromptSession) {
    // A null from the module becomes a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideShouldShowRating(getSessionCount, isRated, isNeverAsk, getLastPromptSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
