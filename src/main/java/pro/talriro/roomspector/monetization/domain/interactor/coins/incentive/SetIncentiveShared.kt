/*
 * Contract for recording that the incentive has been shared.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.incentive

interface SetIncentiveShared {
    fun exec()
}
