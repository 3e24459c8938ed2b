/*
 * Forwards the app's analytics calls to the GameAnalytics SDK. Purchases become business events,
 * generic events become design events carrying only their name, and non-fatal errors become error
 * events carrying only their message. Named custom events go through customEvents to resource,
 * progression and ad events, each reading typed values from the event's parameter map. Screen
 * views, log lines, user properties and purchase-update callbacks are accepted and dropped.
 */
package pro.talriro.roomspector.analytics.domain.system

import android.app.Activity
import pro.talriro.roomspector.analytics.domain.system.AnalyticsSystem.CustomEvent
import com.gameanalytics.sdk.GAAdAction
import com.gameanalytics.sdk.GAAdType
import com.gameanalytics.sdk.GAErrorSeverity
import com.gameanalytics.sdk.GAProgressionStatus
import com.gameanalytics.sdk.GAResourceFlowType
import com.gameanalytics.sdk.GameAnalytics
import kotlin.math.roundToInt

class GameAnalyticsAnalyticsSystem: AnalyticsSystem {

    override fun logPurchase(productId: String, price: Float, currency: String, receiptId: String, signature: String) {
        // The price is sent in hundredths, rounded to the nearest one, so 2.50 becomes 250. Product
        // IDs starting with "premium_" go to the "premium" item type and all others to "coins".
        GameAnalytics.addBusinessEventWithCurrency(currency, (price * 100).roundToInt(),
            if (productId.startsWith("premium_")) {
                "premium"
            } else {
                "coins"
            }, productId, "default", receiptId, "google_play", signature, null)
    }


    override fun logGooglePurchasesUpdated(responseCode: Int, purchases: List<Any>?) {

    }


    override fun logScreenView(activity: Activity, name: String) {
    }

    override fun logScreenViewEnd(name: String) {
    }

    override fun reportEvent(name: String, params: Map<String, Any?>) {
        // Only the event name is sent, and params are ignored, so any detail they carry is lost
        // for this backend.
        GameAnalytics.addDesignEventWithEventId(name, null)
    }

    override fun reportNonFatal(throwable: Throwable, message: String?) {
        // The throwable itself is not sent, every report uses Error severity, and a null message
        // means nothing is reported.
        if (message != null) GameAnalytics.addErrorEventWithSeverity(GAErrorSeverity.Error, message, null)
    }

    override fun log(message: String) {
    }

    override fun setUserProperty(name: String, value: Any?) {
    }

    /**
     * Each lambda receives the raised event's parameter map and casts its values directly, so a
     * missing key or a value of another type throws instead of being skipped.
     */
    override val customEvents = mapOf(
        "got_coins" to CustomEvent(sendBaseEvent = true) {
            // Coin gains are sources: amount must be a Long and is sent as a Float, and source
            // becomes the item id under the coins item type.
            GameAnalytics.addResourceEventWithFlowType(GAResourceFlowType.Source,
                "coins", (it["amount"] as Long).toFloat(), it["source"] as String,
                "coins", null)
        },

        "spend_coins" to CustomEvent(sendBaseEvent = true) {
            // Mirrors got_coins as a sink, taking the item id from target.
            GameAnalytics.addResourceEventWithFlowType(GAResourceFlowType.Sink,
                "coins", (it["amount"] as Long).toFloat(), it["target"] as String,
                "coins", null)
        },

        "stage_started" to CustomEvent(sendBaseEvent = true) {
            // section_id fills the first progression level and id the second, so both must be
            // present Strings.
            GameAnalytics.addProgressionEventWithProgressionStatus(GAProgressionStatus.Start,
                it["section_id"] as String, it["id"] as String)
        },

        "stage_failed" to CustomEvent(sendBaseEvent = true) {
            GameAnalytics.addProgressionEventWithProgressionStatus(GAProgressionStatus.Fail,
                it["section_id"] as String, it["id"] as String)
        },

        "stage_completed" to CustomEvent(sendBaseEvent = true) {
            GameAnalytics.addProgressionEventWithProgressionStatus(GAProgressionStatus.Complete,
                it["section_id"] as String, it["id"]  as String)
        },

        "interstitial_show" to CustomEvent(sendBaseEvent = true) {
            // Ad events always name the appodeal network and the default placement, whatever the
            // parameters hold.
            GameAnalytics.addAdEvent(GAAdAction.Show, GAAdType.Interstitial,
                "appodeal", "default")
        },

        "interstitial_click" to CustomEvent(sendBaseEvent = true) {
            GameAnalytics.addAdEvent(GAAdAction.Clicked, GAAdType.Interstitial,
                "appodeal", "default")
        },

        "rewarded_video_show" to CustomEvent(sendBaseEvent = true) {
            GameAnalytics.addAdEvent(GAAdAction.Show, GAAdType.RewardedVideo,
                "appodeal", "default")
        },

        "rewarded_video_click" to CustomEvent(sendBaseEvent = true) {
            GameAnalytics.addAdEvent(GAAdAction.Clicked, GAAdType.RewardedVideo,
                "appodeal", "default")
        },

        "rewarded_video_finish" to CustomEvent(sendBaseEvent = true) {
            // Only fully watched videos produce a RewardReceived event, and a missing flag throws
            // instead of counting as false.
            if (it["was_fully_watched"] as Boolean) {
                GameAnalytics.addAdEvent(GAAdAction.RewardReceived, GAAdType.RewardedVideo,
                    "appodeal", "default")
            }
        }
    )
}
