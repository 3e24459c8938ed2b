/*
 * Records a social subscription by writing true synchronously to SubscribedToSocialCache, with no
 * way here to clear it.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.incentive

import pro.talriro.roomspector.monetization.data.cache.SubscribedToSocialCache

class SetSubscribedToSocialImpl(
    private val subscribedToSocialCache: SubscribedToSocialCache
) : SetSubscribedToSocial {
    override fun exec() {
        subscribedToSocialCache.putSync(true)
    }
}
