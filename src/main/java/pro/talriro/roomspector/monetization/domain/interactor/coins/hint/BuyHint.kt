/*
 * Contract for spending coins on a hint, finishing as a Completable.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.hint

import io.reactivex.Completable

interface BuyHint {
    fun exec(): Completable
}
