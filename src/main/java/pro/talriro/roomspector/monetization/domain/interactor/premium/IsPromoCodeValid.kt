/*
 * Declares an asynchronous check of a promo code that emits one Boolean.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium

import io.reactivex.Single

interface IsPromoCodeValid {
    fun exec(code: String): Single<Boolean>
}
