package pro.talriro.roomspector.monetization.domain.interactor.coins.add_time

import io.reactivex.Single

/**
 * Gives the coin price of extra time.
 */
interface GetAddTimeCost {
    fun exec(): Single<Long>
}
