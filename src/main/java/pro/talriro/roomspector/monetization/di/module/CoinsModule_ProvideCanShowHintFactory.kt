/*
 * Supplies CanShowHint as a CanShowHintImpl built from GetCurrentCoinCount, GetHintCost and
 * IsPremium. It has the same shape as the CanAddTime factory, with the hint cost replacing the
 * add-time cost. It shares GetHintCost with the BuyHint factory. The providers are stored in
 * public fields, and every get() resolves them in order and constructs a new implementation.
 */
package pro.talriro.roomspector.monetization.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.CanShowHint
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCurrentCoinCount
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.CanShowHintImpl
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.GetHintCost
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium

/**
 * Provider<CanShowHint> for CanShowHintImpl, combining the current coin count, the hint cost and
 * IsPremium.
 */
class CoinsModule_ProvideCanShowHintFactory(
  module: CoinsModule,
  getCurrentCoinCountProvider: Provider<GetCurrentCoinCount>,
  getHintCostProvider: Provider<GetHintCost>,
  isPremiumProvider: Provider<IsPremium>
)
  : Provider<CanShowHint> {
  /**
   * Fetches coin count, hint cost and premium status from their providers in that order and passes
   * them positionally to CanShowHintImpl. A new instance is built on every call.
   */
  override fun get(): CanShowHint {
    val getCurrentCoinCount = getCurrentCoinCountProvider.get()
    val getHintCost = getHintCostProvider.get()
    val isPremium = isPremiumProvider.get()
    val impl = CanShowHintImpl(getCurrentCoinCount, getHintCost, isPremium)
    // Throws NullPointerException with this message when impl is null.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  @JvmField
  val module: CoinsModule

  @JvmField
  val getCurrentCoinCountProvider: Provider<GetCurrentCoinCount>

  @JvmField
  val getHintCostProvider: Provider<GetHintCost>

  @JvmField
  val isPremiumProvider: Provider<IsPremium>

  /**
   * Fills all four fields from the constructor parameters at construction time.
   */
  init {
    this.module = module
    this.getCurrentCoinCountProvider = getCurrentCoinCountProvider
    this.getHintCostProvider = getHintCostProvider
    this.isPremiumProvider = isPremiumProvider
  }
}
