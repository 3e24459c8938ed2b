/*
 * Contract for opening an offerwall, taking no arguments and returning nothing.
 */
package pro.talriro.roomspector.monetization.domain.interactor.ads

interface ShowOfferwall {
    fun exec()
}
