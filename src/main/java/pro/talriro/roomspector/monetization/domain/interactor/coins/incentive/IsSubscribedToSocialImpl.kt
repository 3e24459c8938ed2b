/*
 * Implements IsSubscribedToSocial, taking a SubscribedToSocialCache at construction.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.incentive

import pro.talriro.roomspector.monetization.data.cache.SubscribedToSocialCache

class IsSubscribedToSocialImpl(
    cache: SubscribedToSocialCache
) : IsSubscribedToSocial
