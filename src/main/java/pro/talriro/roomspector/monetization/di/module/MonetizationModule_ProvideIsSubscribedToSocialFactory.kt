/*
 * Produces IsSubscribedToSocial by fetching a SubscribedToSocialCache from its provider and
 * handing it to IsSubscribedToSocialImpl.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.IsSubscribedToSocial
import pro.talriro.roomspector.monetization.data.cache.SubscribedToSocialCache
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.IsSubscribedToSocialImpl

class MonetizationModule_ProvideIsSubscribedToSocialFactory(
    @JvmField val module: MonetizationModule?,
    @JvmField val subscribedToSocialCacheProvider: Provider<SubscribedToSocialCache>,
) : Provider<IsSubscribedToSocial> {
  override fun get(): IsSubscribedToSocial {
    val cache = subscribedToSocialCacheProvider.get()
    // A null module ends the call with a bare NullPointerException that carries no message, after
    // the cache has already been obtained.
    if (module == null) {
      throw NullPointerException()
    }
    return IsSubscribedToSocialImpl(cache)
  }
}
