/*
 * Declares a call that restores a premium purchase and signals completion.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium.purchase

import io.reactivex.Completable

interface RestorePremium {
    fun exec(): Completable
}
