/*
 * Supplies BuyHint by constructing BuyHintImpl from a GetHintCost and a RemoveCoins. This mirrors
 * the BuyAddTime factory with the hint cost in place of the add-time cost. Each get() fetches both
 * dependencies, cost first, and builds a new implementation.
 */
package pro.talriro.roomspector.monetization.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.BuyHint
import pro.talriro.roomspector.monetization.domain.interactor.coins.RemoveCoins
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.BuyHintImpl
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.GetHintCost

/**
 * Provider<BuyHint> for BuyHintImpl, pairing GetHintCost with RemoveCoins.
 */
class CoinsModule_ProvideBuyHintFactory(
  module: CoinsModule,
  getHintCostProvider: Provider<GetHintCost>,
  removeCoinsProvider: Provider<RemoveCoins>
)
  : Provider<BuyHint> {
  /**
   * Returns a new BuyHintImpl every time. Argument order must stay cost first, then coin removal,
   * to match the constructor.
   */
  override fun get(): BuyHint {
    val getHintCost = getHintCostProvider.get()
    val removeCoins = removeCoinsProvider.get()
    val impl = BuyHintImpl(getHintCost, removeCoins)
    // Throws NullPointerException with this message when impl is null.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  @JvmField
  val module: CoinsModule

  @JvmField
  val getHintCostProvider: Provider<GetHintCost>

  @JvmField
  val removeCoinsProvider: Provider<RemoveCoins>

  /**
   * Assigns the module and both providers from the constructor parameters.
   */
  init {
    this.module = module
    this.getHintCostProvider = getHintCostProvider
    this.removeCoinsProvider = removeCoinsProvider
  }
}
