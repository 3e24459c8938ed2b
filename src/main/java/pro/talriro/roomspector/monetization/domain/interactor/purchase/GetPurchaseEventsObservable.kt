/*
 * Declares the use case that exposes the stream of in-app purchase events.
 */
package pro.talriro.roomspector.monetization.domain.interactor.purchase

import io.reactivex.Observable
import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseEvent

interface GetPurchaseEventsObservable {

    fun exec(): Observable<InAppPurchaseEvent>

}
