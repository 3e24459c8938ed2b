/*
 * Contract that returns the current coin count synchronously as a Long.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins

interface GetCurrentCoinCount {
    fun exec(): Long
}
