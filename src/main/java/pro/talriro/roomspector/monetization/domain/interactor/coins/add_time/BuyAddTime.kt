/*
 * Contract for buying extra time with coins, completing once the charge is made.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.add_time

import io.reactivex.Completable

interface BuyAddTime {
    fun exec(): Completable
}
