/*
 * Contract exposing a Subject that carries coin updates as Long values.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins

import io.reactivex.subjects.Subject

interface GetCoinsUpdatesSubject {
    fun exec(): Subject<Long>
}
