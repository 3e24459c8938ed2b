/*
 * Sends analytics calls to the Amplitude SDK's shared client, fetched with Amplitude.getInstance()
 * on each call. Generic events become JSON-property events, USD purchases become revenue records,
 * and user properties become an $identify event. Logging, non-fatal reports, screen views and
 * Google purchase updates do nothing, and the class declares no custom events. Only
 * setUserProperty checks that the client has a context and API key before sending.
 */
package pro.talriro.roomspector.analytics.domain.system

import android.app.Activity
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import com.amplitude.api.Revenue
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class AmplitudeAnalyticsSystem : AnalyticsSystem {
    override val customEvents = mapOf<String, AnalyticsSystem.CustomEvent>()
    override fun reportNonFatal(throwable: Throwable, message: String?) {}
    override fun log(message: String) {}

    override fun logPurchase(productId: String, localizedPrice: Float, currency: String, receiptId: String, signature: String) {
        // Only USD purchases are sent as revenue
        if (currency.toLowerCase(Locale.getDefault()) == "usd") {
            // The price is sent as given, with no currency conversion, and the revenue type is set
            // to income.
            val revenue = Revenue().setProductId(productId)
                .setPrice(localizedPrice.toDouble())
                .setReceipt(receiptId, signature)
                .setRevenueType("income")
            Amplitude.getInstance().logRevenueV2(revenue)
        }

    }

    override fun logGooglePurchasesUpdated(responseCode: Int, purchases: List<Any>?) {
    }

    override fun logScreenView(activity: Activity, name: String) {
    }

    override fun logScreenViewEnd(name: String) {
    }

    override fun reportEvent(name: String, params: Map<String, Any?>) {
        // Copies each map entry into JSON. Android's JSONObject.put removes a key whose value is
        // null, so null-valued params are not sent.
        val paramsJS = JSONObject()
        for (key in params.keys) {
            paramsJS.put(key, params[key])
        }
        Amplitude.getInstance().logEvent(name, paramsJS)
    }

    // Sends the property to Amplitude as an $identify event
    override fun setUserProperty(name: String, value: Any?) {
        // A null value leaves this object empty, so the check below returns without sending
        // anything.
        val properties = JSONObject()
        properties.put(name, value)
        val client = Amplitude.getInstance()
        if (properties.length() == 0) {
            return
        } else if (!client.contextAndApiKeySet("setUserProperties")) {
            return
        } else {
            // The rest of the method works on the truncated copy, and the empty check repeats for
            // it.
            val propertiesCopy = client.truncate(properties)
            if (propertiesCopy.length() == 0) {
                return
            } else {
                val identify = Identify()
                val userPropKeys = propertiesCopy.keys()
                while (userPropKeys.hasNext()) {
                    val key = userPropKeys.next()

                    // Each key becomes an Identify set operation. A key whose read throws
                    // JSONException is logged and skipped.
                    try {
                        val propertyValue = propertiesCopy[key]
                        identify.setUserProperty(key, propertyValue)
                    } catch (e: JSONException) {
                        AmplitudeClient.logger.e("com.amplitude.api.AmplitudeClient", e.toString())
                    }

                }

                // Sends nothing if no operation was added.
                if (identify.userPropertiesOperations.length() == 0) {
                    return
                } else if (!client.contextAndApiKeySet("identify()")) {
                    return
                } else {
                    val timestamp = System.currentTimeMillis()
                    // Posts the $identify event with the Identify operations as its user
                    // properties, timestamped now.
                    client.logEventAsync(
                        "\$identify",
                        null,
                        null,
                        identify.userPropertiesOperations,
                        null,
                        null,
                        timestamp,
                        false
                    )
                }
            }
        }
    }
}
