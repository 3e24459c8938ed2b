/*
 * Supplies RestorePremium as RestorePremiumImpl over an InAppPurchasesRepository from its
 * provider, following the same fetch, check and construct order as the purchase factories.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.RestorePremium
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.RestorePremiumImpl
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class MonetizationModule_ProvideRestorePremiumFactory(
    @JvmField val module: MonetizationModule?,
    @JvmField val inAppPurchasesRepositoryProvider: Provider<InAppPurchasesRepository>
) : Provider<RestorePremium> {
  override fun get(): RestorePremium {
    val repository = inAppPurchasesRepositoryProvider.get()
    // The guard runs after the repository fetch, so a null module surfaces as NullPointerException
    // only once the repository exists.
    if (module == null) {
      throw NullPointerException()
    }
    return RestorePremiumImpl(repository)
  }
}
