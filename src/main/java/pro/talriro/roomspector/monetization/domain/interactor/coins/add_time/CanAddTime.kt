/*
 * Contract answering asynchronously whether the user may add time right now.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.add_time

import io.reactivex.Single

interface CanAddTime {
    fun exec(): Single<Boolean>
}
