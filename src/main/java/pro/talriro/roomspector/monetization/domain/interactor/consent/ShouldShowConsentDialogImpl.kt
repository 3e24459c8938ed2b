/*
 * Asks for consent only outside an instant app, and only while ConsentCache holds no answer.
 */
package pro.talriro.roomspector.monetization.domain.interactor.consent

import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp
import pro.talriro.roomspector.monetization.data.cache.ConsentCache

class ShouldShowConsentDialogImpl(
    private val consentCache: ConsentCache,
    private val isInstantApp: IsInstantApp,
): ShouldShowConsentDialog {
    override fun exec(): Boolean {
        // A stored false still counts as answered, so only a null entry brings the dialog back.
        return !isInstantApp.exec() && consentCache.getSync() == null
    }
}
