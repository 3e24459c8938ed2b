/*
 * Fetches the premium in-app product by handing the call straight to InAppPurchasesRepository. It
 * adds no mapping, caching or error handling, so the result and any errors come from the
 * repository unchanged.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium.purchase

import io.reactivex.Single

import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseProduct
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class GetPremiumProductImpl(
    private val inAppPurchasesRepository: InAppPurchasesRepository,
): GetPremiumProduct {
    override fun exec(): Single<InAppPurchaseProduct> {
        return inAppPurchasesRepository.getPremiumProduct()
    }
}
