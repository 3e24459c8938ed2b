/*
 * Declares a call that emits the premium in-app purchase product once.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium.purchase

import io.reactivex.Single

import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseProduct

interface GetPremiumProduct {
    fun exec(): Single<InAppPurchaseProduct>
}
