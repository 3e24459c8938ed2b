/*
 * Supplies IncentiveSharedCache as a new IncentiveSharedCacheImpl built from the Context that
 * contextProvider returns on each get().
 */
package pro.talriro.roomspector.monetization.di.module

import android.content.Context
import javax.inject.Provider
import pro.talriro.roomspector.monetization.data.cache.IncentiveSharedCache
import pro.talriro.roomspector.monetization.data.cache.IncentiveSharedCacheImpl

class MonetizationModule_ProvideIncentiveSharedCacheFactory(
  module: MonetizationModule,
  context: Provider<Context>
): Provider<IncentiveSharedCache> {
  @JvmField val module: MonetizationModule
  @JvmField val contextProvider: Provider<Context>
  override fun get(): IncentiveSharedCache {
    // A Context is fetched on each call and nothing here keeps the cache, so repeated calls yield
    // distinct objects.
    val context = contextProvider.get()
    return checkNotNull(
        IncentiveSharedCacheImpl(context)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    contextProvider = context
  }
}
