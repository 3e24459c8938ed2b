/*
 * Creates PremiumCacheImpl from the Context its provider returns, yielding the PremiumCache type
 * that the IsPremium and SetIsPremium factories request.
 */
package pro.talriro.roomspector.monetization.di.module

import android.content.Context
import javax.inject.Provider
import pro.talriro.roomspector.monetization.data.cache.PremiumCache
import pro.talriro.roomspector.monetization.data.cache.PremiumCacheImpl

class MonetizationModule_ProvidePremiumCacheFactory(
  @JvmField val module: MonetizationModule?,
  @JvmField val contextProvider: Provider<Context>
): Provider<PremiumCache> {
  /**
   * The Context is fetched before the module check, and each call returns a new PremiumCacheImpl.
   */
  override fun get(): PremiumCache {
    val context = contextProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    return PremiumCacheImpl(context)
  }
}
