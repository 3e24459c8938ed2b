/*
 * Declares a call that records the user's consent choice and returns nothing.
 */
package pro.talriro.roomspector.monetization.domain.interactor.consent

interface UpdateConsent {
    fun exec(consent: Boolean)
}
