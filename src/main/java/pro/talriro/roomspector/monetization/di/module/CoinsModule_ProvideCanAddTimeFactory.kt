/*
 * Supplies CanAddTime as a CanAddTimeImpl built from GetCurrentCoinCount, GetAddTimeCost and
 * IsPremium. It shares GetAddTimeCost with the BuyAddTime factory and IsPremium with the CanShowAd
 * factory. All three providers sit in public fields beside the module. Each get() resolves them in
 * declared order and passes them positionally to the constructor.
 */
package pro.talriro.roomspector.monetization.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.CanAddTime
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCurrentCoinCount
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.CanAddTimeImpl
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.GetAddTimeCost
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium

/**
 * Provider<CanAddTime> for CanAddTimeImpl, combining the current coin count, the add-time cost
 * and IsPremium.
 */
class CoinsModule_ProvideCanAddTimeFactory(
  module: CoinsModule,
  getCurrentCoinCountProvider: Provider<GetCurrentCoinCount>,
  getAddTimeCostProvider: Provider<GetAddTimeCost>,
  isPremiumProvider: Provider<IsPremium>
)
  : Provider<CanAddTime> {
  /**
   * Queries the coin-count, cost and premium providers in that order, then builds a new
   * CanAddTimeImpl. Nothing is cached, so each call yields a distinct object.
   */
  override fun get(): CanAddTime {
    val getCurrentCoinCount = getCurrentCoinCountProvider.get()
    val getAddTimeCost = getAddTimeCostProvider.get()
    val isPremium = isPremiumProvider.get()
    val impl = CanAddTimeImpl(getCurrentCoinCount, getAddTimeCost, isPremium)
    // Throws NullPointerException with this message if impl is null.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  @JvmField
  val module: CoinsModule

  @JvmField
  val getCurrentCoinCountProvider: Provider<GetCurrentCoinCount>

  @JvmField
  val getAddTimeCostProvider: Provider<GetAddTimeCost>

  @JvmField
  val isPremiumProvider: Provider<IsPremium>

  /**
   * Copies each constructor argument into its field before get() can be called.
   */
  init {
    this.module = module
    this.getCurrentCoinCountProvider = getCurrentCoinCountProvider
    this.getAddTimeCostProvider = getAddTimeCostProvider
    this.isPremiumProvider = isPremiumProvider
  }
}
