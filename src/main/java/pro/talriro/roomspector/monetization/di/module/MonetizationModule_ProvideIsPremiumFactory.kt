/*
 * Supplies IsPremium by pulling a PremiumCache from its provider and wrapping it in IsPremiumImpl,
 * failing when no MonetizationModule was given.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium
import pro.talriro.roomspector.monetization.data.cache.PremiumCache
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremiumImpl

class MonetizationModule_ProvideIsPremiumFactory(
    @JvmField val module: MonetizationModule?,
    @JvmField val premiumCacheProvider: Provider<PremiumCache>,
) : Provider<IsPremium> {
  override fun get(): IsPremium {
    val cache = premiumCacheProvider.get()
    // The cache provider has already run here, so a null module still triggers cache creation
    // before the throw.
    if (module == null) {
      throw NullPointerException()
    }
    return IsPremiumImpl(cache)
  }
}
