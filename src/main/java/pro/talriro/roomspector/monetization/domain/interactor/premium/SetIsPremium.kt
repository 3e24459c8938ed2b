/*
 * Declares a call that sets whether the user has premium.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium

interface SetIsPremium {
    fun exec(isPremium: Boolean)
}
