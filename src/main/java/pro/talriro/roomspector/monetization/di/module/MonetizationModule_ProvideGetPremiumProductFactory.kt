/*
 * Supplies GetPremiumProduct: get() asks inAppPurchasesRepositoryProvider for a repository and
 * wraps it in a fresh GetPremiumProductImpl, typed as the GetPremiumProduct interface. The
 * provider is captured in init and read only inside get().
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.GetPremiumProduct
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.GetPremiumProductImpl
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class MonetizationModule_ProvideGetPremiumProductFactory(
  module: MonetizationModule,
  inAppPurchasesRepository: Provider<InAppPurchasesRepository>
): Provider<GetPremiumProduct> {
  @JvmField val module: MonetizationModule
  @JvmField val inAppPurchasesRepositoryProvider: Provider<InAppPurchasesRepository>
  override fun get(): GetPremiumProduct {
    val inAppPurchasesRepository = inAppPurchasesRepositoryProvider.get()
    // checkNotNull here only passes the new instance through, because a constructor result is
    // never null.
    return checkNotNull(
        GetPremiumProductImpl(inAppPurchasesRepository)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    inAppPurchasesRepositoryProvider = inAppPurchasesRepository
  }
}
