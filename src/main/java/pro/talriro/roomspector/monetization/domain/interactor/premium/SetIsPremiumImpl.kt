/*
 * Stores the premium status in PremiumCache, then reports the new value as a user property through
 * ReportUserPropertyChange. The cache write comes first, so IsPremiumImpl sees the new value even
 * if the report throws.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium

import pro.talriro.roomspector.analytics.data.model.UserProperty
import pro.talriro.roomspector.analytics.domain.interactor.ReportUserPropertyChange
import pro.talriro.roomspector.monetization.data.cache.PremiumCache

class SetIsPremiumImpl(
    private val premiumCache: PremiumCache,
    private val reportUserPropertyChange: ReportUserPropertyChange,
) : SetIsPremium {
    override fun exec(isPremium: Boolean) {
        premiumCache.putSync(isPremium)
        reportUserPropertyChange.exec(UserProperty.IsPremiumUserProperty(isPremium))
    }
}
