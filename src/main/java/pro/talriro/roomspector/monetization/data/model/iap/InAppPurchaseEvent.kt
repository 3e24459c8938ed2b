/*
 * Signals a purchase state as one of three stateless singletons, success, fail or processing, so
 * callers can match them with when.
 */
package pro.talriro.roomspector.monetization.data.model.iap

sealed class InAppPurchaseEvent {
    object InAppPurchaseSuccess : InAppPurchaseEvent()
    object InAppPurchaseFail : InAppPurchaseEvent()
    object InAppPurchaseProcessing : InAppPurchaseEvent()
}
