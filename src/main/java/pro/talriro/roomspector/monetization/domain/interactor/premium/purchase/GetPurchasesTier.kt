/*
 * Declares a call that emits the purchases tier string once.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium.purchase

import io.reactivex.Single

interface GetPurchasesTier {
    fun exec(): Single<String>
}
