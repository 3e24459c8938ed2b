/*
 * Implements the purchase-events use case by delegating to the in-app purchases repository.
 */
package pro.talriro.roomspector.monetization.domain.interactor.purchase

import io.reactivex.Observable
import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseEvent
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class GetPurchaseEventsObservableImpl constructor(
    private val inAppPurchasesRepository: InAppPurchasesRepository
) : GetPurchaseEventsObservable {

    /**
     * Returns the repository's Observable as is, with no filtering, mapping or scheduling added.
     */
    override fun exec(): Observable<InAppPurchaseEvent> =
        inAppPurchasesRepository.getPurchaseEventsObservable()

}
