/*
 * Provides GetPurchaseEventsObservable by creating a GetPurchaseEventsObservableImpl around an
 * InAppPurchasesRepository fetched from its provider on every get(). The module argument and the
 * provider are kept in public fields assigned by init.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.purchase.GetPurchaseEventsObservable
import pro.talriro.roomspector.monetization.domain.interactor.purchase.GetPurchaseEventsObservableImpl
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class MonetizationModule_ProvideGetPurchaseEventsObservableFactory(
  module: MonetizationModule,
  inAppPurchasesRepository: Provider<InAppPurchasesRepository>
): Provider<GetPurchaseEventsObservable> {
  @JvmField val module: MonetizationModule
  @JvmField val inAppPurchasesRepositoryProvider: Provider<InAppPurchasesRepository>
  override fun get(): GetPurchaseEventsObservable {
    // Two calls yield two wrapper objects, and they observe the same repository only if the
    // provider returns the same instance both times.
    val inAppPurchasesRepository = inAppPurchasesRepositoryProvider.get()
    return checkNotNull(
        GetPurchaseEventsObservableImpl(inAppPurchasesRepository)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    inAppPurchasesRepositoryProvider = inAppPurchasesRepository
  }
}
