/*
 * Wraps the InAppPurchasesRepository obtained from its provider in PurchasePremiumImpl to supply
 * PurchasePremium, and the MonetizationModule field is used only to reject a missing module.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.PurchasePremium
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.PurchasePremiumImpl
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class MonetizationModule_ProvidePurchasePremiumFactory(
    @JvmField val module: MonetizationModule?,
    @JvmField val inAppPurchasesRepositoryProvider: Provider<InAppPurchasesRepository>
) : Provider<PurchasePremium> {
  /**
   * No instance is reused: two calls yield two PurchasePremiumImpl objects, and whether they share
   * one repository depends on what the provider returns.
   */
  override fun get(): PurchasePremium {
    val repository = inAppPurchasesRepositoryProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    return PurchasePremiumImpl(repository)
  }
}
