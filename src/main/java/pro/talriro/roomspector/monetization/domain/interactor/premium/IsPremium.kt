/*
 * Declares a synchronous Boolean check of whether premium is active.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium

interface IsPremium {
    fun exec(): Boolean
}
