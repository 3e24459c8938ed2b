/*
 * Declares a synchronous check that answers whether consent is given, as a plain Boolean.
 */
package pro.talriro.roomspector.monetization.domain.interactor.consent

interface IsConsentGiven {
    fun exec(): Boolean
}
