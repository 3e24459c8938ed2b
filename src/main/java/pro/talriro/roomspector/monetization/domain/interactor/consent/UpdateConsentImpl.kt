/*
 * Saves the consent answer in ConsentCache, then passes the same value to the Appodeal SDK.
 */
package pro.talriro.roomspector.monetization.domain.interactor.consent

import com.appodeal.ads.Appodeal

import pro.talriro.roomspector.monetization.data.cache.ConsentCache

class UpdateConsentImpl(
    private val consentCache: ConsentCache,
): UpdateConsent {
    override fun exec(consent: Boolean) {
        // Once stored, the entry is non-null, so ShouldShowConsentDialogImpl stops asking.
        consentCache.putSync(consent)
        Appodeal.updateConsent(consent)
    }
}
