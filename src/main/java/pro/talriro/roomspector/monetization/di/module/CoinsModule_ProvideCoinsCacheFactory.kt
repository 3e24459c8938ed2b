/*
 * Supplies CoinsCache as a CoinsCacheImpl built from the injected Context provider, following the
 * same pattern as the ConsentCache factory. Each get() asks the provider for a Context and returns
 * a new cache object.
 */
package pro.talriro.roomspector.monetization.di.module

import android.content.Context
import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.data.cache.CoinsCache
import pro.talriro.roomspector.monetization.data.cache.CoinsCacheImpl

/**
 * Provider<CoinsCache> for CoinsCacheImpl, built from the Context provider.
 */
class CoinsModule_ProvideCoinsCacheFactory(module: CoinsModule, contextProvider: Provider<Context>)
  : Provider<CoinsCache> {
  /**
   * Resolves the Context on each call and wraps it in a fresh CoinsCacheImpl.
   */
  override fun get(): CoinsCache {
    val context = contextProvider.get()
    val impl = CoinsCacheImpl(context)
    // Throws NullPointerException with this message if impl is null.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  @JvmField
  val module: CoinsModule

  @JvmField
  val contextProvider: Provider<Context>

  init {
    this.module = module
    this.contextProvider = contextProvider
  }
}
