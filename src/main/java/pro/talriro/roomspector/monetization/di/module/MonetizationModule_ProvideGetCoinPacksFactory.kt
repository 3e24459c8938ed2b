/*
 * Provides GetCoinPacks by wrapping the InAppPurchasesRepository returned by its provider in a new
 * GetCoinPacksImpl on each get(). init places the constructor arguments in public fields.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.purchase.GetCoinPacks
import pro.talriro.roomspector.monetization.domain.interactor.coins.purchase.GetCoinPacksImpl
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class MonetizationModule_ProvideGetCoinPacksFactory(
  module: MonetizationModule,
  inAppPurchasesRepository: Provider<InAppPurchasesRepository>
): Provider<GetCoinPacks> {
  @JvmField val module: MonetizationModule
  @JvmField val inAppPurchasesRepositoryProvider: Provider<InAppPurchasesRepository>
  override fun get(): GetCoinPacks {
    // Nothing is cached here, and each result holds whatever repository the provider gives at that
    // moment.
    val inAppPurchasesRepository = inAppPurchasesRepositoryProvider.get()
    return checkNotNull(
        GetCoinPacksImpl(inAppPurchasesRepository)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    inAppPurchasesRepositoryProvider = inAppPurchasesRepository
  }
}
