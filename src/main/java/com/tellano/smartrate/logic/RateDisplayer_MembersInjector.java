/*
 * Fills eight fields of an existing RateDisplayer with the interactors it relies on, from
 * IncrementSessionCount through ClearAll. injectMembers pulls one object from each provider and
 * writes it through a matching static setter. Other code can also call that setter to set a single
 * field. The providers are captured once at construction and queried again on every injectMembers
 * call.
 */
package com.tellano.smartrate.logic;

import com.tellano.smartrate.interactor.ClearAll;
import com.tellano.smartrate.interactor.GetPackageName;
import com.tellano.smartrate.interactor.ShouldShowRating;
import com.tellano.smartrate.interactor.is_rated.SetIsRated;
import com.tellano.smartrate.interactor.last_prompt.SetLastPromptSessionToCurrent;
import com.tellano.smartrate.interactor.never_ask.SetNeverAsk;
import com.tellano.smartrate.interactor.session_count.IncrementSessionCount;
import com.tellano.smartrate.interactor.store.GetStoreLink;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works on an already constructed RateDisplayer rather than creating one, so the object's fields
 * stay unset until injectMembers runs.
 */
public final class RateDisplayer_MembersInjector implements MembersInjector<RateDisplayer> {
  public final Provider<IncrementSessionCount> incrementSessionCountProvider;

  public final Provider<SetLastPromptSessionToCurrent> setLastPromptSessionToCurrentProvider;

  public final Provider<ShouldShowRating> shouldShowRatingProvider;

  public final Provider<SetIsRated> setIsRatedProvider;

  public final Provider<SetNeverAsk> setNeverAskProvider;

  public final Provider<GetStoreLink> getStoreLinkProvider;

  public final Provider<GetPackageName> getPackageNameProvider;

  public final Provider<ClearAll> clearAllProvider;

  /**
   * Stores the eight providers without calling them, so no dependency is resolved until
   * injectMembers.
   */
  public RateDisplayer_MembersInjector(
      Provider<IncrementSessionCount> incrementSessionCountProvider,
      Provider<SetLastPromptSessionToCurrent> setLastPromptSessionToCurrentProvider,
      Provider<ShouldShowRating> shouldShowRatingProvider,
      Provider<SetIsRated> setIsRatedProvider, Provider<SetNeverAsk> setNeverAskProvider,
      Provider<GetStoreLink> getStoreLinkProvider,
      Provider<GetPackageName> getPackageNameProvider,
      Provider<ClearAll> clearAllProvider) {
    this.incrementSessionCountProvider = incrementSessionCountProvider;
    this.setLastPromptSessionToCurrentProvider = setLastPromptSessionToCurrentProvider;
    this.shouldShowRatingProvider = shouldShowRatingProvider;
    this.setIsRatedProvider = setIsRatedProvider;
    this.setNeverAskProvider = setNeverAskProvider;
    this.getStoreLinkProvider = getStoreLinkProvider;
    this.getPackageNameProvider = getPackageNameProvider;
    this.clearAllProvider = clearAllProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<RateDisplayer> create(
      Provider<IncrementSessionCount> incrementSessionCountProvider,
      Provider<SetLastPromptSessionToCurrent> setLastPromptSessionToCurrentProvider,
      Provider<ShouldShowRating> shouldShowRatingProvider,
      Provider<SetIsRated> setIsRatedProvider, Provider<SetNeverAsk> setNeverAskProvider,
      Provider<GetStoreLink> getStoreLinkProvider,
      Provider<GetPackageName> getPackageNameProvider,
      Provider<ClearAll> clearAllProvider) {
    return new RateDisplayer_MembersInjector(incrementSessionCountProvider, setLastPromptSessionToCurrentProvider, shouldShowRatingProvider, setIsRatedProvider, setNeverAskProvider, getStoreLinkProvider, getPackageNameProvider, clearAllProvider);
  }

  @Override
  public void injectMembers(RateDisplayer instance) {
    // Each provider is asked for a value every time. Two injected RateDisplayer objects can
    // therefore get shared or separate interactors, depending on what the providers return.
    injectIncrementSessionCount(instance, incrementSessionCountProvider.get());
    injectSetLastPromptSessionToCurrent(instance, setLastPromptSessionToCurrentProvider.get());
    injectShouldShowRating(instance, shouldShowRatingProvider.get());
    injectSetIsRated(instance, setIsRatedProvider.get());
    injectSetNeverAsk(instance, setNeverAskProvider.get());
    injectGetStoreLink(instance, getStoreLinkProvider.get());
    injectGetPackageName(instance, getPackageNameProvider.get());
    injectClearAll(instance, clearAllProvider.get());
  }

  public static void injectIncrementSessionCount(RateDisplayer instance,
      IncrementSessionCount incrementSessionCount) {
    // This is a plain field assignment, so the field must be reachable from this package. No null
    // check is done, so a null passed here is stored as is.
    instance.incrementSessionCount = incrementSessionCount;
  }

  public static void injectSetLastPromptSessionToCurrent(RateDisplayer instance,
      SetLastPromptSessionToCurrent setLastPromptSessionToCurrent) {
    instance.setLastPromptSessionToCurrent = setLastPromptSessionToCurrent;
  }

  public static void injectShouldShowRating(RateDisplayer instance,
      ShouldShowRating shouldShowRating) {
    instance.shouldShowRating = shouldShowRating;
  }

  public static void injectSetIsRated(RateDisplayer instance, SetIsRated setIsRated) {
    instance.setIsRated = setIsRated;
  }

  public static void injectSetNeverAsk(RateDisplayer instance, SetNeverAsk setNeverAsk) {
    instance.setNeverAsk = setNeverAsk;
  }

  public static void injectGetStoreLink(RateDisplayer instance, GetStoreLink getStoreLink) {
    instance.getStoreLink = getStoreLink;
  }

  public static void injectGetPackageName(RateDisplayer instance, GetPackageName getPackageName) {
    instance.getPackageName = getPackageName;
  }

  public static void injectClearAll(RateDisplayer instance, ClearAll clearAll) {
    // Like the other setters, this overwrites whatever value the field already held, so calling
    // injectMembers twice replaces all eight fields.
    instance.clearAll = clearAll;
  }
}
