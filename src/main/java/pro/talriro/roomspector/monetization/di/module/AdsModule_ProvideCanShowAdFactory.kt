/*
 * Supplies CanShowAd by constructing CanShowAdImpl from three providers. The module and the
 * IsPremium, IsDebug and IsInTest providers are kept in public fields. Every get() resolves the
 * three providers in that order and passes the results positionally to CanShowAdImpl. If that
 * constructor's parameter order changes, the arguments here must be reordered to match.
 */
package pro.talriro.roomspector.monetization.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.ads.CanShowAd
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug
import pro.talriro.roomspector.base.domain.interactor.misc.IsInTest
import pro.talriro.roomspector.monetization.domain.interactor.ads.CanShowAdImpl
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium

/**
 * Provider<CanShowAd> that builds CanShowAdImpl from IsPremium, IsDebug and IsInTest.
 */
class AdsModule_ProvideCanShowAdFactory(
  module: AdsModule,
  isPremiumProvider: Provider<IsPremium>,
  isDebugProvider: Provider<IsDebug>,
  isInTestProvider: Provider<IsInTest>
)
  : Provider<CanShowAd> {
  /**
   * Returns a freshly built CanShowAdImpl on each call. The result is not stored, and each
   * dependency provider is consulted again.
   */
  override fun get(): CanShowAd {
    val isPremium = isPremiumProvider.get()
    val isDebug = isDebugProvider.get()
    val isInTest = isInTestProvider.get()
    val impl = CanShowAdImpl(isPremium, isDebug, isInTest)
    // Throws NullPointerException carrying this message when impl is null.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  /**
   * The module is stored but not read by get().
   */
  @JvmField
  val module: AdsModule

  @JvmField
  val isPremiumProvider: Provider<IsPremium>

  @JvmField
  val isDebugProvider: Provider<IsDebug>

  @JvmField
  val isInTestProvider: Provider<IsInTest>

  /**
   * Runs once per factory and assigns every field from the matching constructor parameter.
   */
  init {
    this.module = module
    this.isPremiumProvider = isPremiumProvider
    this.isDebugProvider = isDebugProvider
    this.isInTestProvider = isInTestProvider
  }
}
