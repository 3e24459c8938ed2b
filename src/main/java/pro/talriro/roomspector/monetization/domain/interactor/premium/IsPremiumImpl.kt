/*
 * Reads the premium flag synchronously from PremiumCache and treats a value that was never stored
 * as not premium.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium

import pro.talriro.roomspector.monetization.data.cache.PremiumCache

class IsPremiumImpl(
    private val premiumCache: PremiumCache,
): IsPremium {
    override fun exec(): Boolean {
        return premiumCache.getSync() ?: false
    }
}
