/*
 * Provides GetPurchasesTier as a new GetPurchasesTierImpl built on a GetRemoteConfig, which is
 * taken from getRemoteConfigProvider at each get().
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.GetPurchasesTier
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.GetPurchasesTierImpl

class MonetizationModule_ProvideGetPurchasesTierFactory(
  module: MonetizationModule,
  getRemoteConfig: Provider<GetRemoteConfig>
): Provider<GetPurchasesTier> {
  @JvmField val module: MonetizationModule
  @JvmField val getRemoteConfigProvider: Provider<GetRemoteConfig>
  override fun get(): GetPurchasesTier {
    // The tier interactor needs only remote config and no repository, so this factory can build it
    // before any purchase repository exists.
    val getRemoteConfig = getRemoteConfigProvider.get()
    return checkNotNull(
        GetPurchasesTierImpl(getRemoteConfig)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    getRemoteConfigProvider = getRemoteConfig
  }
}
