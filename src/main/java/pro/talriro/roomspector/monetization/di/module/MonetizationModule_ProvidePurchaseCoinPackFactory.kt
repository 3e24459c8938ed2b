/*
 * Turns an InAppPurchasesRepository from its provider into a PurchaseCoinPack through
 * PurchaseCoinPackImpl, and the purchase and restore premium factories take the same repository
 * type.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.purchase.PurchaseCoinPack
import pro.talriro.roomspector.monetization.domain.interactor.coins.purchase.PurchaseCoinPackImpl
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class MonetizationModule_ProvidePurchaseCoinPackFactory(
    @JvmField val module: MonetizationModule?,
    @JvmField val inAppPurchasesRepositoryProvider: Provider<InAppPurchasesRepository>,
) : Provider<PurchaseCoinPack> {
  /**
   * The repository provider runs first, then the module null check may throw, so the repository
   * side effects happen either way.
   */
  override fun get(): PurchaseCoinPack {
    val repository = inAppPurchasesRepositoryProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    return PurchaseCoinPackImpl(repository)
  }
}
