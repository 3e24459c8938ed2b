/*
 * Fans every analytics call out to a fixed list of systems, in list order, by passing a lambda to
 * forEachSystem. Events go through a per-system lookup first, so a system's custom handler for
 * that name runs instead of, or before, its plain reportEvent.
 */
package pro.talriro.roomspector.analytics.domain

import android.app.Activity
import pro.talriro.roomspector.analytics.domain.system.AnalyticsSystem

class AnalyticsProxyImpl(
    private val analyticsSystems: List<AnalyticsSystem>
) : AnalyticsProxy {
    /**
     * Empty, so nesting this proxy inside another never diverts events to custom handlers.
     */
    override val customEvents: Map<String, AnalyticsSystem.CustomEvent>
        get() = emptyMap<String, AnalyticsSystem.CustomEvent>()

    fun forEachSystem(callback: (AnalyticsSystem) -> Unit) {
        // An exception thrown by one system stops the loop, so later systems miss the call.
        for (system in analyticsSystems) {
            callback(system)
        }
    }

    override fun log(message: String) {
        forEachSystem { it.log(message) }
    }

    override fun logGooglePurchasesUpdated(responseCode: Int, purchases: List<Any>?) {
        forEachSystem { it.logGooglePurchasesUpdated(responseCode, purchases) }
    }

    override fun logPurchase(
        productId: String,
        revenue: Float,
        currency: String,
        receiptId: String,
        signature: String
    ) {
        forEachSystem { it.logPurchase(productId, revenue, currency, receiptId, signature) }
    }

    override fun logScreenView(activity: Activity, name: String) {
        forEachSystem { it.logScreenView(activity, name) }
    }

    override fun logScreenViewEnd(name: String) {
        forEachSystem { it.logScreenViewEnd(name) }
    }

    override fun reportEvent(name: String, params: Map<String, Any?>) {
        forEachSystem {
            // A system may handle an event itself and optionally still receive the base event
            val customEvent = it.customEvents[name]
            // Example: if a system's handler for got_coins has sendBaseEvent false, that system
            // gets only the handler call, while other systems still receive got_coins normally.
            if (customEvent != null) {
                customEvent.eventFunction(params)
                if (customEvent.sendBaseEvent) {
                    it.reportEvent(name, params)
                }
            } else {
                it.reportEvent(name, params)
            }
        }
    }

    override fun reportNonFatal(throwable: Throwable, message: String?) {
        forEachSystem { it.reportNonFatal(throwable, message) }
    }

    override fun setUserProperty(name: String, value: Any?) {
        forEachSystem { it.setUserProperty(name, value) }
    }
}
