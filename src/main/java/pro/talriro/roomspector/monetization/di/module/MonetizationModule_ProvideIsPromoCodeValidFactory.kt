/*
 * Builds an IsPromoCodeValid backed by IsPromoCodeValidImpl over the GetRemoteConfig taken from
 * its provider; the module reference serves only as a non-null guard.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPromoCodeValid
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPromoCodeValidImpl

class MonetizationModule_ProvideIsPromoCodeValidFactory(
    @JvmField val module: MonetizationModule?,
    @JvmField val getRemoteConfigProvider: Provider<GetRemoteConfig>,
) : Provider<IsPromoCodeValid> {
  /**
   * Each call constructs a fresh IsPromoCodeValidImpl, and nothing is cached in this factory.
   */
  override fun get(): IsPromoCodeValid {
    val config = getRemoteConfigProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    return IsPromoCodeValidImpl(config)
  }
}
