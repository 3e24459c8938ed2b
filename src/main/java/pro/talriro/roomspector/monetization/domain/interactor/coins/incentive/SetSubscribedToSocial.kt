/*
 * Contract for recording a subscription to social media.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.incentive

interface SetSubscribedToSocial {
    fun exec()
}
