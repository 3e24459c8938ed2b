/*
 * Starts third-party analytics SDKs using keys from string resources, with log detail tied to the
 * debug flag. The no-argument exec starts AppsFlyer attribution tracking against the injected
 * context. It registers a listener whose callbacks only write attribution and conversion data to
 * Timber. The Activity overload configures and initializes GameAnalytics, then initializes
 * Amplitude. The two overloads set up different SDKs, so neither needs the other to have run
 * first.
 */
package pro.talriro.roomspector.analytics.domain.interactor

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.Log

import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.gameanalytics.sdk.GameAnalytics

import pro.talriro.roomspector.analytics.R
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug
import timber.log.Timber

class InitializeAnalyticsImpl(
    private val context: Context,
    private val resources: Resources,
    private val isDebug: IsDebug
) : InitializeAnalytics {

    override fun exec() {
        val appsFlyer = AppsFlyerLib.getInstance()

        // The debug flag turns on AppsFlyer debug logging before init and tracking start.
        appsFlyer.setDebugLog(isDebug.exec())

        appsFlyer.init(
            resources.getString(R.string.appsflyer_key),
            appsflyerConversionListener,
            context
        )
        appsFlyer.startTracking(context)
    }

    override fun exec(activity: Activity) {
        // All GameAnalytics configure calls run before initializeWithGameKey; resource events are
        // limited to the coins currency and these item types.
        GameAnalytics.configureAutoDetectAppVersion(true)
        GameAnalytics.configureAvailableResourceCurrencies("coins")
        GameAnalytics.configureAvailableResourceItemTypes(
            "initial",
            "iap",
            "ad",
            "share",
            "follow",
            "stage_completion",
            "roulette",
            "hint",
            "add_time"
        )
        GameAnalytics.setEnabledVerboseLog(isDebug.exec())
        GameAnalytics.setEnabledInfoLog(isDebug.exec())
        val key = resources.getString(R.string.game_analytics_key)
        val secretKey = resources.getString(R.string.game_analytics_secret_key)
        GameAnalytics.initializeWithGameKey(activity, key, secretKey)

        Amplitude.getInstance()
            .initialize(activity, resources.getString(R.string.amplitude_key))
            .setLogLevel(if (isDebug.exec()) Log.VERBOSE else Log.ERROR)
    }

    /**
     * Property initializers run at construction, so this listener exists before exec() passes it
     * to init.
     */
    private val appsflyerConversionListener = object : AppsFlyerConversionListener {
        override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
            Timber.d("onAppOpenAttribution:")
            // A null map logs only the header line.
            data?.keys
                ?.forEach {
                    val log = "\t$it = ${data[it]}"
                    Timber.d(log)
                }
        }

        override fun onAttributionFailure(error: String?) {
            val log = "onAttributionFailure: $error"
            Timber.w(log)
        }

        override fun onConversionDataFail(error: String?) {
            val log = "onConversionDataFail: $error"
            Timber.w(log)
        }

        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            Timber.d("onConversionDataSuccess:")
            data?.keys
                ?.forEach {
                    val log = "\t$it = ${data[it]}"
                    Timber.d(log)
                }
        }
    }
}
