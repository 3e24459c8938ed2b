/*
 * Supplies ConsentCache as a ConsentCacheImpl built around whatever the injected Context provider
 * returns. The factory stores the module and that provider, and each get() builds a new cache
 * object.
 */
package pro.talriro.roomspector.monetization.di.module

import android.content.Context
import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.data.cache.ConsentCache
import pro.talriro.roomspector.monetization.data.cache.ConsentCacheImpl

/**
 * Provider<ConsentCache> for ConsentCacheImpl, built from the Context provider.
 */
class AdsModule_ProvideConsentCacheFactory(
  module: AdsModule,
  contextProvider: Provider<Context>
)
  : Provider<ConsentCache> {
  /**
   * Calls contextProvider.get() on every invocation and wraps the result in a new
   * ConsentCacheImpl.
   */
  override fun get(): ConsentCache {
    val context = contextProvider.get()
    val impl = ConsentCacheImpl(context)
    // Throws NullPointerException with this message if impl is null.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  @JvmField
  val module: AdsModule

  @JvmField
  val contextProvider: Provider<Context>

  init {
    this.module = module
    this.contextProvider = contextProvider
  }
}
