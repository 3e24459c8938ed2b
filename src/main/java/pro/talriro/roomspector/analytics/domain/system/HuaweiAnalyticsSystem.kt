/*
 * Sends app events to Huawei HiAnalytics, forwarding only generic events and user properties while
 * every other call is accepted and ignored. Event parameters are copied into a Bundle according to
 * each value's type.
 */
package pro.talriro.roomspector.analytics.domain.system

import android.app.Activity
import pro.talriro.roomspector.analytics.domain.system.AnalyticsSystem.CustomEvent
import android.content.Context
import android.os.Bundle
import com.huawei.hms.analytics.HiAnalytics
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug
import timber.log.Timber

class HuaweiAnalyticsSystem(context: Context, debug: IsDebug) : AnalyticsSystem {

    override val customEvents: Map<String, CustomEvent> = mapOf()

    private val analytics = HiAnalytics

    init {
        debug.exec()
    }

    override fun logGooglePurchasesUpdated(responseCode: Int, purchases: List<Any>?) {
    }

    override fun logPurchase(
        productId: String,
        price: Float,
        currency: String,
        receiptId: String,
        signature: String
    ) {
    }

    override fun logScreenView(activity: Activity, name: String) {
    }

    override fun logScreenViewEnd(name: String) {
    }

    override fun log(message: String) {
    }

    override fun reportNonFatal(throwable: Throwable, message: String?) {
    }

    override fun reportEvent(name: String, params: Map<String, Any?>) {
        analytics.onEvent(name, Bundle().apply {
            params.keys.forEach {
                val p = params[it]
                // Each value goes through its matching typed put. Null values and any other type,
                // such as a nested map, are skipped with a warning, and the event is still sent
                // without them.
                when (p) {
                    is String -> putString(it, p)
                    is Int -> putInt(it, p)
                    is Long -> putLong(it, p)
                    is Float -> putFloat(it, p)
                    is Double -> putDouble(it, p)
                    is Boolean -> putBoolean(it, p)
                    else -> Timber.w("Unsupported value type for param $it")
                }
            }
        })
    }

    override fun setUserProperty(name: String, value: Any?) {
        // Values are sent as their toString text, so 5 becomes "5", and a null value stays null.
        analytics.setUserProfile(name, value?.toString())
    }
}
