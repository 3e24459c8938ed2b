/*
 * Contract for deciding whether a hint may be shown, as a Single.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.hint

import io.reactivex.Single

interface CanShowHint {
    fun exec(): Single<Boolean>
}
