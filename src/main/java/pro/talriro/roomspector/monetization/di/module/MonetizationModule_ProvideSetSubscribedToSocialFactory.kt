/*
 * Provides SetSubscribedToSocial as SetSubscribedToSocialImpl over a SubscribedToSocialCache, the
 * same cache type the IsSubscribedToSocial factory reads, fetched through its own provider.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.SetSubscribedToSocial
import pro.talriro.roomspector.monetization.data.cache.SubscribedToSocialCache
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.SetSubscribedToSocialImpl

class MonetizationModule_ProvideSetSubscribedToSocialFactory(
    @JvmField val module: MonetizationModule?,
    @JvmField val subscribedToSocialCacheProvider: Provider<SubscribedToSocialCache>,
) : Provider<SetSubscribedToSocial> {
  override fun get(): SetSubscribedToSocial {
    val cache = subscribedToSocialCacheProvider.get()
    // A missing module is reported as a message-less NullPointerException rather than a null
    // return.
    if (module == null) {
      throw NullPointerException()
    }
    return SetSubscribedToSocialImpl(cache)
  }
}
