package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.IsIncentiveShared
import pro.talriro.roomspector.monetization.data.cache.IncentiveSharedCache
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.IsIncentiveSharedImpl

/**
 * Each get() builds a new IsIncentiveSharedImpl bound to the IncentiveSharedCache
 * incentiveSharedCacheProvider returns at that call. Results are typed IsIncentiveShared and
 * nothing is cached.
 */
class MonetizationModule_ProvideIsIncentiveSharedFactory(
  module: MonetizationModule,
  incentiveSharedCache: Provider<IncentiveSharedCache>
): Provider<IsIncentiveShared> {
  @JvmField val module: MonetizationModule
  @JvmField val incentiveSharedCacheProvider: Provider<IncentiveSharedCache>
  override fun get(): IsIncentiveShared {
    val incentiveSharedCache = incentiveSharedCacheProvider.get()
    return checkNotNull(
        IsIncentiveSharedImpl(incentiveSharedCache)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    incentiveSharedCacheProvider = incentiveSharedCache
  }
}
