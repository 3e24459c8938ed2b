/*
 * Supplies InitializeAds by building InitializeAdsImpl from four providers: Resources,
 * IsConsentGiven, IsDebug and AdsCallbacks, which are stored in public fields alongside the
 * module. The IsConsentGiven and AdsCallbacks types it needs are the ones returned by
 * AdsModule_ProvideIsConsentGivenFactory and AdsModule_ProvideAdsCallbacksFactory. This gives a
 * chain from ConsentCache through IsConsentGiven into this factory, and from AddCoins through
 * AdsCallbacks into it.
 */
package pro.talriro.roomspector.monetization.di.module

import android.content.res.Resources
import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.ads.InitializeAds
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug
import pro.talriro.roomspector.monetization.domain.interactor.ads.InitializeAdsImpl
import pro.talriro.roomspector.monetization.domain.interactor.consent.IsConsentGiven
import pro.talriro.roomspector.monetization.domain.misc.AdsCallbacks

/**
 * Provider<InitializeAds> for InitializeAdsImpl, wiring Resources, IsConsentGiven, IsDebug and
 * AdsCallbacks together.
 */
class AdsModule_ProvideInitializeAdsFactory(
  module: AdsModule,
  resourcesProvider: Provider<Resources>,
  isConsentGivenProvider: Provider<IsConsentGiven>,
  isDebugProvider: Provider<IsDebug>,
  adsCallbacksProvider: Provider<AdsCallbacks>
)
  : Provider<InitializeAds> {
  /**
   * Resolves the four providers in declared order, then constructs a new InitializeAdsImpl with
   * them in that same positional order. Nothing is cached between calls.
   */
  override fun get(): InitializeAds {
    val resources = resourcesProvider.get()
    val isConsentGiven = isConsentGivenProvider.get()
    val isDebug = isDebugProvider.get()
    val adsCallbacks = adsCallbacksProvider.get()
    val impl = InitializeAdsImpl(resources, isConsentGiven, isDebug, adsCallbacks)
    // Throws NullPointerException with this message when impl is null.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  @JvmField
  val module: AdsModule

  @JvmField
  val resourcesProvider: Provider<Resources>

  @JvmField
  val isConsentGivenProvider: Provider<IsConsentGiven>

  @JvmField
  val isDebugProvider: Provider<IsDebug>

  @JvmField
  val adsCallbacksProvider: Provider<AdsCallbacks>

  /**
   * Assigns every constructor argument to its field, so all four providers are present before
   * get() runs.
   */
  init {
    this.module = module
    this.resourcesProvider = resourcesProvider
    this.isConsentGivenProvider = isConsentGivenProvider
    this.isDebugProvider = isDebugProvider
    this.adsCallbacksProvider = adsCallbacksProvider
  }
}
