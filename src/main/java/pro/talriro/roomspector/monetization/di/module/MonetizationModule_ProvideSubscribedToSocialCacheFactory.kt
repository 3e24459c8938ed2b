/*
 * Creates SubscribedToSocialCacheImpl from a Context supplied by its provider, giving the
 * SubscribedToSocialCache type that the IsSubscribedToSocial and SetSubscribedToSocial factories
 * request.
 */
package pro.talriro.roomspector.monetization.di.module

import android.content.Context
import javax.inject.Provider
import pro.talriro.roomspector.monetization.data.cache.SubscribedToSocialCache
import pro.talriro.roomspector.monetization.data.cache.SubscribedToSocialCacheImpl

class MonetizationModule_ProvideSubscribedToSocialCacheFactory(
    @JvmField val module: MonetizationModule?,
    @JvmField val contextProvider: Provider<Context>,
) : Provider<SubscribedToSocialCache> {
  /**
   * A fresh cache object comes back on every call, and the Context is fetched before the module
   * check.
   */
  override fun get(): SubscribedToSocialCache {
    val context = contextProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    return SubscribedToSocialCacheImpl(context)
  }
}
