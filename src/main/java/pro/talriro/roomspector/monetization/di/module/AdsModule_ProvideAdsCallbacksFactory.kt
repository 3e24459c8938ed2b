/*
 * Supplies AdsCallbacks by building an AdsCallbacksImpl from two injected providers. The
 * constructor stores the module and both providers in public fields. Each get() then asks the
 * GetAdsDisplayNotifier provider and the AddCoins provider for a value, in that order, and hands
 * them to AdsCallbacksImpl.
 */
package pro.talriro.roomspector.monetization.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.misc.AdsCallbacks
import pro.talriro.roomspector.monetization.domain.interactor.ads.GetAdsDisplayNotifier
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoins
import pro.talriro.roomspector.monetization.domain.misc.AdsCallbacksImpl

/**
 * Provider<AdsCallbacks> for AdsCallbacksImpl.
 */
class AdsModule_ProvideAdsCallbacksFactory(
  module: AdsModule,
  getAdsDisplayNotifierProvider: Provider<GetAdsDisplayNotifier>,
  addCoinsProvider: Provider<AddCoins>
)
  : Provider<AdsCallbacks> {
  /**
   * Builds a new AdsCallbacksImpl on every call and caches nothing. Both providers are asked again
   * each time.
   */
  override fun get(): AdsCallbacks {
    val getAdsDisplayNotifier = getAdsDisplayNotifierProvider.get()
    val addCoins = addCoinsProvider.get()
    val impl = AdsCallbacksImpl(getAdsDisplayNotifier, addCoins)
    // Throws NullPointerException with this message if impl is null; otherwise impl is returned
    // unchanged.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  @JvmField
  val module: AdsModule

  @JvmField
  val getAdsDisplayNotifierProvider: Provider<GetAdsDisplayNotifier>

  @JvmField
  val addCoinsProvider: Provider<AddCoins>

  /**
   * Copies the constructor arguments into the fields at construction, so they are set before get()
   * can run.
   */
  init {
    this.module = module
    this.getAdsDisplayNotifierProvider = getAdsDisplayNotifierProvider
    this.addCoinsProvider = addCoinsProvider
  }
}
