// Stand-in for AppsFlyer (af-android-sdk): no network; each event, purchase and uninstall token it is
// given is written to the device log under the tag "AppsFlyer". Attribution reaches no server, so the
// conversion listener hears that it failed.
package com.appsflyer

import android.content.Context
import android.util.Log

class AppsFlyerLib private constructor() {
    private var devKey: String? = null
    private var conversionListener: AppsFlyerConversionListener? = null
    private var debugLog = false

    fun setDebugLog(debug: Boolean) {
        debugLog = debug
    }

    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        this.devKey = devKey
        conversionListener = listener
        return this
    }

    fun startTracking(context: Context) {
        Log.i(TAG, "start tracking ${context.packageName} with key $devKey${if (debugLog) " (debug)" else ""}")
        conversionListener?.onConversionDataFail("Attribution reached no server")
    }

    fun trackEvent(context: Context, name: String, values: Map<String, Any?>?) {
        Log.i(TAG, "event $name ${values ?: emptyMap<String, Any?>()}")
    }

    fun updateServerUninstallToken(context: Context, token: String) {
        Log.i(TAG, "uninstall token $token")
    }

    companion object {
        private const val TAG = "AppsFlyer"
        private val shared by lazy { AppsFlyerLib() }

        @JvmStatic
        fun getInstance() = shared
    }
}
