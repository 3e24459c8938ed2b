/*
 * Declares a synchronous Boolean check of whether the consent dialog should be shown.
 */
package pro.talriro.roomspector.monetization.domain.interactor.consent

interface ShouldShowConsentDialog {
    fun exec(): Boolean
}
