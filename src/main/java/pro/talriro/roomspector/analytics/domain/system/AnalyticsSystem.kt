/*
 * Declares the contract that every analytics backend implements: logging, user properties, events,
 * screen views, non-fatal reports and purchase tracking, plus a table of custom event handlers
 * keyed by event name.
 */
package pro.talriro.roomspector.analytics.domain.system

import android.app.Activity

interface AnalyticsSystem {

    fun log(message: String)

    fun setUserProperty(name: String, value: Any?)

    fun reportEvent(name: String, params: Map<String, Any?> = emptyMap())

    fun logScreenView(activity: Activity, name: String)

    fun logScreenViewEnd(name: String)

    fun reportNonFatal(throwable: Throwable, message: String?)

    fun logPurchase(productId: String, localizedPrice: Float, currency: String, receiptId: String, signature: String)

    fun logGooglePurchasesUpdated(responseCode: Int, purchases: List<Any>?)

    val customEvents: Map<String, CustomEvent>

    /**
     * Pairs a flag with a handler that receives the event's params.
     */
    data class CustomEvent(val sendBaseEvent: Boolean, val eventFunction: (Map<String, Any?>) -> Unit)
}
