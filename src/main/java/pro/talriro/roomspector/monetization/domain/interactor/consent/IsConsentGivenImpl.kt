/*
 * Reads the stored consent answer synchronously from ConsentCache and treats an answer that was
 * never stored (null) as no consent.
 */
package pro.talriro.roomspector.monetization.domain.interactor.consent

import pro.talriro.roomspector.monetization.data.cache.ConsentCache

class IsConsentGivenImpl(
    private val consentCache: ConsentCache,
): IsConsentGiven {
    override fun exec(): Boolean {
        return consentCache.getSync() ?: false
    }
}
