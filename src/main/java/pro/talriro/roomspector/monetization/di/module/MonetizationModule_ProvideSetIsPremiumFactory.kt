/*
 * Assembles SetIsPremium from two dependencies, a PremiumCache and a ReportUserPropertyChange,
 * each drawn from its own provider, and passes them to SetIsPremiumImpl.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.premium.SetIsPremium
import pro.talriro.roomspector.analytics.domain.interactor.ReportUserPropertyChange
import pro.talriro.roomspector.monetization.data.cache.PremiumCache
import pro.talriro.roomspector.monetization.domain.interactor.premium.SetIsPremiumImpl

class MonetizationModule_ProvideSetIsPremiumFactory(
    @JvmField val module: MonetizationModule?,
    @JvmField val premiumCacheProvider: Provider<PremiumCache>,
    @JvmField val reportUserPropertyChangeProvider: Provider<ReportUserPropertyChange>,
) : Provider<SetIsPremium> {
  /**
   * Both providers are queried, cache first, before the module check, so either may have produced
   * its object even when the call then throws.
   */
  override fun get(): SetIsPremium {
    val cache = premiumCacheProvider.get()
    val change = reportUserPropertyChangeProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    // The cache goes first and the property-change reporter second.
    return SetIsPremiumImpl(cache, change)
  }
}
