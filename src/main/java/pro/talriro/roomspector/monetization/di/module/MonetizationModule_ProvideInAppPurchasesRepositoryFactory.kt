/*
 * Chooses and builds the InAppPurchasesRepository implementation. Each get() fetches a Context, a
 * GetPurchasesTier, an AddCoins and a SetIsPremium from their providers, then switches on
 * getCurrentMediaServices() to pick the implementation. For GMS, all four go into
 * GoogleInAppPurchasesRepositoryImpl. init stores the providers before get() can run.
 */
package pro.talriro.roomspector.monetization.di.module

import android.content.Context
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository
import pro.talriro.roomspector.mediaservices.util.MediaServices
import pro.talriro.roomspector.mediaservices.util.getCurrentMediaServices
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoins
import pro.talriro.roomspector.monetization.domain.interactor.premium.SetIsPremium
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.GetPurchasesTier
import pro.talriro.roomspector.monetization.domain.repository.GoogleInAppPurchasesRepositoryImpl

class MonetizationModule_ProvideInAppPurchasesRepositoryFactory(
  module: MonetizationModule,
  context: Provider<Context>,
  getPurchasesTier: Provider<GetPurchasesTier>,
  addCoins: Provider<AddCoins>,
  setIsPremium: Provider<SetIsPremium>
): Provider<InAppPurchasesRepository> {
  @JvmField val module: MonetizationModule
  @JvmField val contextProvider: Provider<Context>
  @JvmField val getPurchasesTierProvider: Provider<GetPurchasesTier>
  @JvmField val addCoinsProvider: Provider<AddCoins>
  @JvmField val setIsPremiumProvider: Provider<SetIsPremium>
  override fun get(): InAppPurchasesRepository {
    // All four providers are queried before the media-services check, so their get() calls run
    // whichever branch is taken.
    val context = contextProvider.get()
    val getPurchasesTier = getPurchasesTierProvider.get()
    val addCoins = addCoinsProvider.get()
    val setIsPremium = setIsPremiumProvider.get()
    // Only Google services are supported; the other media services are not implemented yet
    val inAppPurchasesRepository = when (getCurrentMediaServices()) {
      MediaServices.GMS -> GoogleInAppPurchasesRepositoryImpl(context, getPurchasesTier,
          addCoins, setIsPremium)
      MediaServices.HMS -> TODO()
    }
    // checkNotNull throws only if the chosen repository is null.
    return checkNotNull(
        inAppPurchasesRepository
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    contextProvider = context
    getPurchasesTierProvider = getPurchasesTier
    addCoinsProvider = addCoins
    setIsPremiumProvider = setIsPremium
  }
}
