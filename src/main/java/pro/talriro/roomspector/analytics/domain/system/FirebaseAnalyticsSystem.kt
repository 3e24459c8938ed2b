/*
 * Sends the app's analytics to Firebase. Named custom events are looked up in customEvents, and
 * their handlers turn app parameters such as "id" or "amount" into standard Firebase events and
 * params. Those go through reportEvent, which converts each value to a type the Firebase param
 * builder accepts. Log messages and non-fatal throwables go to Crashlytics, and user properties go
 * to Analytics as strings. The purchase, purchases-updated and screen-view-end overrides have
 * empty bodies, and both Firebase handles are fetched lazily on first use.
 */
package pro.talriro.roomspector.analytics.domain.system

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

class FirebaseAnalyticsSystem: AnalyticsSystem {

    /**
     * Lazy, so the Firebase instance is not obtained when the class is built, only the first time
     * an event or property is sent.
     */
    private val analytics by lazy {
        Firebase.analytics
    }

    private val crashlytics by lazy {
        Firebase.crashlytics
    }

    /**
     * Keys are the app-side event names. stage_completed and stage_failed both become LEVEL_END
     * and differ only in SUCCESS, 1L or 0L.
     */
    override val customEvents: Map<String, AnalyticsSystem.CustomEvent> = mapOf(
        "ad_click" to AnalyticsSystem.CustomEvent(false, ::adClickDummyEvent),
        "stage_started" to AnalyticsSystem.CustomEvent(true, ::reportStageStarted),
        "stage_completed" to AnalyticsSystem.CustomEvent(true, ::reportStageCompleted),
        "stage_failed" to AnalyticsSystem.CustomEvent(true, ::reportStageFailed),
        "got_coins" to AnalyticsSystem.CustomEvent(false, ::reportGotCoins),
        "spend_coins" to AnalyticsSystem.CustomEvent(false, ::reportSpendCoins),
        "tutorial_begin" to AnalyticsSystem.CustomEvent(false, ::reportTutorialBegin),
        "tutorial_complete" to AnalyticsSystem.CustomEvent(false, ::reportTutorialComplete),
        "unlock_achievement" to AnalyticsSystem.CustomEvent(false, ::reportAchievementUnlock)
    )

    private fun adClickDummyEvent(params: Map<String, Any?>) {}

    private fun reportStageStarted(params: Map<String, Any?>) {
        // Unlike the other handlers, id is not cast here. An Int id such as 5 therefore reaches
        // Firebase as the Long 5, and a String id is sent as text.
        val levelName = params["id"]
        reportEvent(
            FirebaseAnalytics.Event.LEVEL_START,
            mapOf(FirebaseAnalytics.Param.LEVEL_NAME to levelName)
        )
    }

    private fun reportStageCompleted(params: Map<String, Any?>) {
        // A missing or non-String id casts to null. reportEvent then skips LEVEL_NAME with a
        // warning and logs LEVEL_END with SUCCESS only.
        val levelName = params["id"] as? String
        reportEvent(
            FirebaseAnalytics.Event.LEVEL_END,
            mapOf(FirebaseAnalytics.Param.LEVEL_NAME to levelName, FirebaseAnalytics.Param.SUCCESS to 1L)
        )
    }

    private fun reportStageFailed(params: Map<String, Any?>) {
        val levelName = params["id"] as? String
        reportEvent(
            FirebaseAnalytics.Event.LEVEL_END,
            mapOf(FirebaseAnalytics.Param.LEVEL_NAME to levelName, FirebaseAnalytics.Param.SUCCESS to 0L)
        )
    }

    private fun reportGotCoins(params: Map<String, Any?>) {
        // The amount must already be a Long. An Int such as 10 casts to null, so VALUE is dropped
        // while the currency name is still sent.
        val amount = params["amount"] as? Long
        reportEvent(
            FirebaseAnalytics.Event.EARN_VIRTUAL_CURRENCY,
            mapOf(
                FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME to "coins",
                FirebaseAnalytics.Param.VALUE to amount
            )
        )
    }

    private fun reportSpendCoins(params: Map<String, Any?>) {
        val amount = params["amount"] as? Long
        reportEvent(
            FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY,
            mapOf(
                FirebaseAnalytics.Param.ITEM_NAME to "coins",
                FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME to "coins",
                FirebaseAnalytics.Param.VALUE to amount
            )
        )
    }

    /**
     * The incoming params are not read, and only the event name is sent.
     */
    private fun reportTutorialBegin(params: Map<String, Any?>) {
        reportEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN)
    }

    private fun reportTutorialComplete(params: Map<String, Any?>) {
        reportEvent(FirebaseAnalytics.Event.TUTORIAL_COMPLETE)
    }

    private fun reportAchievementUnlock(params: Map<String, Any?>) {
        // As with stage ids, a non-String or missing id leaves ACHIEVEMENT_ID out of the event.
        val achievementId = params["id"] as? String
        reportEvent(
            FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT, mapOf(
                FirebaseAnalytics.Param.ACHIEVEMENT_ID to achievementId
            )
        )
    }

    override fun log(message: String) {
        // Crashlytics keeps these messages as breadcrumbs attached to later crash or non-fatal
        // reports.
        crashlytics.log(message)
    }

    override fun logPurchase(
        productId: String,
        price: Float,
        currency: String,
        receiptId: String,
        signature: String
    ) {

    }

    override fun logGooglePurchasesUpdated(
        responseCode: Int,
        purchases: List<Any>?
    ) {
    }

    override fun logScreenView(activity: Activity, name: String) {
        Timber.d("Tracking screen with name $name")
        // The same name fills both SCREEN_NAME and SCREEN_CLASS.
        reportEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, mapOf(
                FirebaseAnalytics.Param.SCREEN_NAME to name,
                FirebaseAnalytics.Param.SCREEN_CLASS to name
            )
        )
    }

    override fun logScreenViewEnd(name: String) {
    }

    override fun reportEvent(name: String, params: Map<String, Any?>) {
        Timber.d("Logging event \"$name\"")
        // Values are widened to what the builder accepts. Int becomes Long, Float becomes Double,
        // and Boolean becomes "true" or "false". Null and any other type are skipped with a
        // warning, and the event is still logged without them.
        analytics.logEvent(name) {
            params.forEach { (key, value) ->
                when (value) {
                    is String -> param(key, value)
                    is Int -> param(key, value.toLong())
                    is Long -> param(key, value)
                    is Float -> param(key, value.toDouble())
                    is Double -> param(key, value)
                    is Boolean -> param(key, value.toString())
                    else -> {
                        Timber.w("Unsupported value for param $key")
                    }
                }
            }
        }
    }

    /**
     * Only the throwable is recorded; message is not sent.
     */
    override fun reportNonFatal(throwable: Throwable, message: String?) {
        crashlytics.recordException(throwable)
    }

    override fun setUserProperty(name: String, value: Any?) {
        Timber.d("Setting user property \"$name\" = \"$value\"")
        // Firebase treats a null value as clearing the property. Any other value is stored via
        // toString, so 3 becomes "3".
        if (value == null) {
            analytics.setUserProperty(name, null)
        } else {
            analytics.setUserProperty(name, value.toString())
        }
    }
}
