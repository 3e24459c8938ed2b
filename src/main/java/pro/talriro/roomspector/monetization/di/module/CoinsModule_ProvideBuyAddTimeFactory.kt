/*
 * Supplies BuyAddTime by constructing BuyAddTimeImpl from a GetAddTimeCost and a RemoveCoins. Both
 * providers and the module are held in public fields. Each get() resolves the cost lookup first
 * and the coin removal second, and passes them positionally in that order.
 */
package pro.talriro.roomspector.monetization.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.BuyAddTime
import pro.talriro.roomspector.monetization.domain.interactor.coins.RemoveCoins
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.BuyAddTimeImpl
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.GetAddTimeCost

/**
 * Provider<BuyAddTime> for BuyAddTimeImpl, pairing GetAddTimeCost with RemoveCoins.
 */
class CoinsModule_ProvideBuyAddTimeFactory(
  module: CoinsModule,
  getAddTimeCostProvider: Provider<GetAddTimeCost>,
  removeCoinsProvider: Provider<RemoveCoins>
)
  : Provider<BuyAddTime> {
  /**
   * Creates a new BuyAddTimeImpl per call, consulting both providers again each time.
   */
  override fun get(): BuyAddTime {
    val getAddTimeCost = getAddTimeCostProvider.get()
    val removeCoins = removeCoinsProvider.get()
    val impl = BuyAddTimeImpl(getAddTimeCost, removeCoins)
    // Throws NullPointerException carrying this message if impl is null.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  @JvmField
  val module: CoinsModule

  @JvmField
  val getAddTimeCostProvider: Provider<GetAddTimeCost>

  @JvmField
  val removeCoinsProvider: Provider<RemoveCoins>

  /**
   * Sets every field from its constructor argument so get() always finds both providers assigned.
   */
  init {
    this.module = module
    this.getAddTimeCostProvider = getAddTimeCostProvider
    this.removeCoinsProvider = removeCoinsProvider
  }
}
