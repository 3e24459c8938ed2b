/*
 * Contract for the current hint price in coins, as a Single.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.hint

import io.reactivex.Single

interface GetHintCost {
    fun exec(): Single<Long>
}
