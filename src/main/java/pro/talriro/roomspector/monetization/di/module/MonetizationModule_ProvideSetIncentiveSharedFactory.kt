/*
 * Gives out SetIncentiveShared by building SetIncentiveSharedImpl over the IncentiveSharedCache
 * from its provider, refusing with NullPointerException when the module is null.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.SetIncentiveShared
import pro.talriro.roomspector.monetization.data.cache.IncentiveSharedCache
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.SetIncentiveSharedImpl

class MonetizationModule_ProvideSetIncentiveSharedFactory(
    @JvmField val module: MonetizationModule?,
    @JvmField val incentiveSharedCacheProvider: Provider<IncentiveSharedCache>,
) : Provider<SetIncentiveShared> {
  /**
   * Each invocation asks the cache provider for a cache and constructs a new
   * SetIncentiveSharedImpl around it.
   */
  override fun get(): SetIncentiveShared {
    val cache = incentiveSharedCacheProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    return SetIncentiveSharedImpl(cache)
  }
}
