// Stand-in for MyTracker (mytracker-sdk): no network; each event and purchase update it is given is
// written to the device log under the tag "MyTracker".
package com.my.tracker

import android.app.Application
import android.content.Intent
import android.util.Log

object MyTracker {
    private const val TAG = "MyTracker"
    private var debugMode = false

    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    fun initTracker(key: String, application: Application) {
        Log.i(TAG, "init ${application.packageName}${if (debugMode) " (debug)" else ""}")
    }

    fun onPurchasesUpdated(responseCode: Int, purchases: List<Any>?) {
        Log.i(TAG, "purchases updated $responseCode $purchases")
    }

    fun trackEvent(name: String, params: Map<String, String>) {
        Log.i(TAG, "event $name $params")
    }

    // Returns the deep link the intent carries (its data), or null when it carries none
    fun handleDeeplink(intent: Intent?): String? {
        val link = intent?.dataString ?: return null
        Log.i(TAG, "deeplink $link")
        return link
    }
}
