/*
 * Sends analytics to the MyTracker library. Construction sets MyTracker debug mode from the
 * IsDebug check and initializes the tracker with a key read from string resources. Google Play
 * purchase updates are passed straight through. Custom events are forwarded with every parameter
 * value turned into a string.
 */
package pro.talriro.roomspector.analytics.domain.system

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources

import com.my.tracker.MyTracker

import pro.talriro.roomspector.analytics.R
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug

import timber.log.Timber

class MyTrackerAnalyticsSystem(
  context: Context,
  resources: Resources,
  debug: IsDebug
) : AnalyticsSystem {
  override val customEvents: Map<String, AnalyticsSystem.CustomEvent> = emptyMap()

  init {
    MyTracker.setDebugMode(debug.exec())
    // The passed context must be the Application itself; any other Context makes this cast throw
    // ClassCastException, and construction fails.
    MyTracker.initTracker(resources.getString(R.string.mytracker_key), context as Application)
  }

  override fun log(message: String) {}

  override fun logScreenView(
    activity: Activity,
    name: String) {
  }

  override fun logScreenViewEnd(
    name: String) {
  }

  override fun logPurchase(productId: String,
                           price: Float,
                           currency: String,
                           receiptId: String,
                           signature: String) {
  }

  override fun logGooglePurchasesUpdated(responseCode: Int, purchases: List<Any>?) {
    MyTracker.onPurchasesUpdated(responseCode, purchases)
  }

  override fun setUserProperty(name: String, value: Any?) {
  }

  override fun reportEvent(name: String,
                           params: Map<String, Any?>) {

    // Null values become an empty string and others use toString, so mapOf("count" to 3, "ref" to
    // null) becomes {count=3, ref=}. The new map shadows the parameter and is also what gets
    // logged.
    val params = params.mapValuesTo(mutableMapOf()) { entry ->
      (entry.value?.toString() ?: "")
    }
    Timber.d("Tracking: $params")

    MyTracker.trackEvent(name, params)
  }

  override fun reportNonFatal(throwable: Throwable,
                              message: String?) {
  }
}
