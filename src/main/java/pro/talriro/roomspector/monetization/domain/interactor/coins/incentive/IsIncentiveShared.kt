/*
 * Contract for a synchronous check of the incentive-shared flag.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.incentive

interface IsIncentiveShared {
    fun exec(): Boolean
}
