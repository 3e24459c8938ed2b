/*
 * Sends analytics to AppsFlyer through trackEvent, using the context stored at construction.
 * Generic events and purchases pass straight through. The customEvents table maps selected app
 * event names onto predefined af_ event names. The remaining interface methods do nothing.
 */
package pro.talriro.roomspector.analytics.domain.system

import android.app.Activity
import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerAnalyticsSystem(val context: Context) : AnalyticsSystem {
    /**
     * The AppsFlyerLib singleton is captured once, when the object is created.
     */
    val analytics = AppsFlyerLib.getInstance()

    override fun log(message: String) {
    }

    override fun setUserProperty(name: String, value: Any?) {
    }

    override fun reportEvent(name: String, params: Map<String, Any?>) {
        analytics.trackEvent(context, name, params)
    }

    override fun reportNonFatal(throwable: Throwable, message: String?) {
    }

    override fun logPurchase(
        productId: String,
        localizedPrice: Float,
        currency: String,
        receiptId: String,
        signature: String
    ) {
        // Only price, product id and currency are sent; receiptId and signature are not used.
        analytics.trackEvent(
            context, "af_purchase",
            mapOf(
                "af_revenue" to localizedPrice,
                "af_content_type" to "inapp",
                "af_content_id" to productId,
                "af_currency" to currency
            )
        )
    }

    override fun logGooglePurchasesUpdated(responseCode: Int, purchases: List<Any>?) {
    }

    override fun logScreenView(activity: Activity, name: String) {
    }

    override fun logScreenViewEnd(name: String) {
    }

    /**
     * Several names share one handler: ad_click, rewarded_video_click and interstitial_click all
     * become af_ad_click. The flag is true for five entries and false for tutorial_complete,
     * ad_click and unlock_achievement.
     */
    override val customEvents = mapOf(
        "tutorial_complete" to AnalyticsSystem.CustomEvent(false, ::reportTutorialComplete),
        "ad_click" to AnalyticsSystem.CustomEvent(false, ::reportAdClick),
        "rewarded_video_show" to AnalyticsSystem.CustomEvent(true, ::reportAdShow),
        "rewarded_video_click" to AnalyticsSystem.CustomEvent(true, ::reportAdClick),
        "interstitial_show" to AnalyticsSystem.CustomEvent(true, ::reportAdShow),
        "interstitial_click" to AnalyticsSystem.CustomEvent(true, ::reportAdClick),
        "spend_coins" to AnalyticsSystem.CustomEvent(true, ::reportSpendCredit),
        "unlock_achievement" to AnalyticsSystem.CustomEvent(false, ::reportAchievementUnlocked)
    )

    /**
     * Each of these handlers ignores its params and sends its event with the default empty map.
     */
    private fun reportTutorialComplete(params: Map<String, Any?>) {
        reportEvent("af_tutorial_completion")
    }

    private fun reportAdClick(params: Map<String, Any?>) {
        reportEvent("af_ad_click")
    }

    private fun reportAdShow(params: Map<String, Any?>) {
        reportEvent("af_ad_view")
    }

    private fun reportSpendCredit(params: Map<String, Any?>) {
        reportEvent("af_spent_credits")
    }

    /**
     * The id is sent as both description and achievement id. If id is missing or not a String,
     * both values are null.
     */
    private fun reportAchievementUnlocked(params: Map<String, Any?>) {
        reportEvent(
            "af_achievement_unlocked", mapOf(
                "af_description" to params["id"] as? String,
                "af_achievement_id" to params["id"] as? String
            )
        )
    }
}
