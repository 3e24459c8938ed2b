/*
 * Builds the rating feature's object graph from a RateModule and injects it into RateDisplayer and
 * RatePresenter. initialize wires one provider per binding, each wrapped in DoubleCheck so it
 * creates its object once and hands out that same instance for the life of this component. Data
 * flows from Gson and Context into four caches, from the caches into RateRepository, and from the
 * repository into the interactors. GetSessionCount also feeds IncrementSessionCount,
 * SetLastPromptSessionToCurrent and ShouldShowRating. Construction goes only through Builder,
 * which requires a RateModule before build().
 */
package com.tellano.smartrate.di;

import android.content.Context;
import android.content.pm.PackageManager;
import dagger.internal.Preconditions;

import com.tellano.smartrate.cache.IsRatedCache;
import com.tellano.smartrate.cache.LastPromptSessionCache;
import com.tellano.smartrate.cache.NeverAskCache;
import com.tellano.smartrate.cache.SessionCountCache;
import com.tellano.smartrate.interactor.ClearAll;
import com.tellano.smartrate.interactor.GetAppIcon;
import com.tellano.smartrate.interactor.GetPackageName;
import com.tellano.smartrate.interactor.ShouldShowRating;
import com.tellano.smartrate.interactor.is_rated.IsRated;
import com.tellano.smartrate.interactor.is_rated.SetIsRated;
import com.tellano.smartrate.interactor.last_prompt.GetLastPromptSession;
import com.tellano.smartrate.interactor.last_prompt.SetLastPromptSessionToCurrent;
import com.tellano.smartrate.interactor.never_ask.IsNeverAsk;
import com.tellano.smartrate.interactor.never_ask.SetNeverAsk;
import com.tellano.smartrate.interactor.session_count.GetSessionCount;
import com.tellano.smartrate.interactor.session_count.IncrementSessionCount;
import com.tellano.smartrate.interactor.store.GetStoreLink;
import com.tellano.smartrate.logic.RateDisplayer;
import com.tellano.smartrate.logic.RateDisplayer_MembersInjector;
import com.tellano.smartrate.logic.StoreLinkResolver;
import com.tellano.smartrate.repository.RateRepository;
import com.tellano.smartrate.ui.rate.RatePresenter;
import com.tellano.smartrate.ui.rate.RatePresenter_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRateComponent implements RateComponent {
  /**
   * Each provider field is set once by initialize during construction and afterwards only read;
   * being DoubleCheck-wrapped, each yields a single shared instance.
   */
  public Provider<Gson> provideGsonProvider;

  public Provider<Context> provideContextProvider;

  public Provider<SessionCountCache> provideSessionCountCacheProvider;

  public Provider<IsRatedCache> provideIsRatedCacheProvider;

  public Provider<NeverAskCache> provideNeverAskCacheProvider;

  public Provider<LastPromptSessionCache> provideLastPromptSessionCacheProvider;

  public Provider<RateRepository> provideRateRepositoryProvider;

  public Provider<GetSessionCount> provideGetSessionCountProvider;

  public Provider<IncrementSessionCount> provideIncrementSessionCountProvider;

  public Provider<SetLastPromptSessionToCurrent> provideSetLastPromptSessionToCurrentProvider;

  public Provider<IsRated> provideIsRatedProvider;

  public Provider<IsNeverAsk> provideIsNeverAskProvider;

  public Provider<GetLastPromptSession> provideGetLastPromptSessionProvider;

  public Provider<ShouldShowRating> provideShouldShowRatingProvider;

  public Provider<SetIsRated> provideSetIsRatedProvider;

  public Provider<SetNeverAsk> provideSetNeverAskProvider;

  public Provider<StoreLinkResolver> provideStoreLinkResolverProvider;

  public Provider<GetStoreLink> provideGetStoreLinkProvider;

  public Provider<GetPackageName> provideGetPackageNameProvider;

  public Provider<ClearAll> provideClearAllProvider;

  public Provider<PackageManager> providePackageManagerProvider;

  public Provider<GetAppIcon> provideGetAppIconProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked the module.
   */
  private DaggerRateComponent(RateModule module) {
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each create call captures the provider fields as they are at that
   * moment. A provider must therefore be assigned before any line that passes it on. Moving
   * provideRateRepositoryProvider below provideGetSessionCountProvider, for example, would pass
   * null and fail when an object is first requested.
   */
  private void initialize(final RateModule module) {
    this.provideGsonProvider = DoubleCheck.provider(RateModule_ProvideGsonFactory.create(module));
    this.provideContextProvider = DoubleCheck.provider(RateModule_ProvideContextFactory.create(module));
    // All four caches share the same Gson and Context instances because both providers are
    // memoized.
    this.provideSessionCountCacheProvider = DoubleCheck.provider(RateModule_ProvideSessionCountCacheFactory.create(module, provideGsonProvider, provideContextProvider));
    this.provideIsRatedCacheProvider = DoubleCheck.provider(RateModule_ProvideIsRatedCacheFactory.create(module, provideGsonProvider, provideContextProvider));
    this.provideNeverAskCacheProvider = DoubleCheck.provider(RateModule_ProvideNeverAskCacheFactory.create(module, provideGsonProvider, provideContextProvider));
    this.provideLastPromptSessionCacheProvider = DoubleCheck.provider(RateModule_ProvideLastPromptSessionCacheFactory.create(module, provideGsonProvider, provideContextProvider));
    // The repository combines the four caches, and every interactor below that takes it receives
    // the same repository instance.
    this.provideRateRepositoryProvider = DoubleCheck.provider(RateModule_ProvideRateRepositoryFactory.create(module, provideSessionCountCacheProvider, provideIsRatedCacheProvider, provideNeverAskCacheProvider, provideLastPromptSessionCacheProvider));
    this.provideGetSessionCountProvider = DoubleCheck.provider(RateModule_ProvideGetSessionCountFactory.create(module, provideRateRepositoryProvider));
    this.provideIncrementSessionCountProvider = DoubleCheck.provider(RateModule_ProvideIncrementSessionCountFactory.create(module, provideRateRepositoryProvider, provideGetSessionCountProvider));
    this.provideSetLastPromptSessionToCurrentProvider = DoubleCheck.provider(RateModule_ProvideSetLastPromptSessionToCurrentFactory.create(module, provideRateRepositoryProvider, provideGetSessionCountProvider));
    this.provideIsRatedProvider = DoubleCheck.provider(RateModule_ProvideIsRatedFactory.create(module, provideRateRepositoryProvider));
    this.provideIsNeverAskProvider = DoubleCheck.provider(RateModule_ProvideIsNeverAskFactory.create(module, provideRateRepositoryProvider));
    this.provideGetLastPromptSessionProvider = DoubleCheck.provider(RateModule_ProvideGetLastPromptSessionFactory.create(module, provideRateRepositoryProvider));
    // ShouldShowRating takes session count, rated flag, never-ask flag and last prompt session
    // through their interactor providers rather than the repository directly.
    this.provideShouldShowRatingProvider = DoubleCheck.provider(RateModule_ProvideShouldShowRatingFactory.create(module, provideGetSessionCountProvider, provideIsRatedProvider, provideIsNeverAskProvider, provideGetLastPromptSessionProvider));
    this.provideSetIsRatedProvider = DoubleCheck.provider(RateModule_ProvideSetIsRatedFactory.create(module, provideRateRepositoryProvider));
    this.provideSetNeverAskProvider = DoubleCheck.provider(RateModule_ProvideSetNeverAskFactory.create(module, provideRateRepositoryProvider));
    // The store-link and package chains do not touch the repository. GetStoreLink needs only
    // StoreLinkResolver, while GetPackageName and PackageManager come from the Context and
    // together feed GetAppIcon.
    this.provideStoreLinkResolverProvider = DoubleCheck.provider(RateModule_ProvideStoreLinkResolverFactory.create(module));
    this.provideGetStoreLinkProvider = DoubleCheck.provider(RateModule_ProvideGetStoreLinkFactory.create(module, provideStoreLinkResolverProvider));
    this.provideGetPackageNameProvider = DoubleCheck.provider(RateModule_ProvideGetPackageNameFactory.create(module, provideContextProvider));
    this.provideClearAllProvider = DoubleCheck.provider(RateModule_ProvideClearAllFactory.create(module, provideRateRepositoryProvider));
    this.providePackageManagerProvider = DoubleCheck.provider(RateModule_ProvidePackageManagerFactory.create(module, provideContextProvider));
    this.provideGetAppIconProvider = DoubleCheck.provider(RateModule_ProvideGetAppIconFactory.create(module, providePackageManagerProvider, provideGetPackageNameProvider));
  }

  @Override
  public void inject(RateDisplayer rateDisplayer) {
    injectRateDisplayer(rateDisplayer);
  }

  @Override
  public void inject(RatePresenter ratePresenter) {
    injectRatePresenter(ratePresenter);
  }

  /**
   * The first injection triggers creation of each interactor and its dependency chain, and later
   * injections reuse them; eight interactors are set here.
   */
  private RateDisplayer injectRateDisplayer(RateDisplayer instance) {
    RateDisplayer_MembersInjector.injectIncrementSessionCount(instance, provideIncrementSessionCountProvider.get());
    RateDisplayer_MembersInjector.injectSetLastPromptSessionToCurrent(instance, provideSetLastPromptSessionToCurrentProvider.get());
    RateDisplayer_MembersInjector.injectShouldShowRating(instance, provideShouldShowRatingProvider.get());
    RateDisplayer_MembersInjector.injectSetIsRated(instance, provideSetIsRatedProvider.get());
    RateDisplayer_MembersInjector.injectSetNeverAsk(instance, provideSetNeverAskProvider.get());
    RateDisplayer_MembersInjector.injectGetStoreLink(instance, provideGetStoreLinkProvider.get());
    RateDisplayer_MembersInjector.injectGetPackageName(instance, provideGetPackageNameProvider.get());
    RateDisplayer_MembersInjector.injectClearAll(instance, provideClearAllProvider.get());
    return instance;
  }

  /**
   * The presenter receives only GetAppIcon, which pulls in PackageManager and GetPackageName on
   * first use.
   */
  private RatePresenter injectRatePresenter(RatePresenter instance) {
    RatePresenter_MembersInjector.injectGetAppIcon(instance, provideGetAppIconProvider.get());
    return instance;
  }

  /**
   * Collects the one required module. build() may be called more than once, and each call produces
   * a separate component with its own set of single instances.
   */
  public static final class Builder {
    public RateModule rateModule;

    private Builder() {
    }

    public RateComponent build() {
      // Throws IllegalStateException when rateModule was never set.
      Preconditions.checkBuilderRequirement(rateModule, RateModule.class);
      return new DaggerRateComponent(rateModule);
    }

    public Builder rateModule(RateModule rateModule) {
      // Null is rejected immediately rather than at build().
      if (rateModule == null) {
        throw new NullPointerException();
      }
      this.rateModule = rateModule;
      return this;
    }
  }
}
