// Stand-in for Amplitude's client (com.amplitude:android-sdk): no network. Once initialized with a
// context and an API key, each event, identify and revenue it is given is written to the device log
// under the tag "Amplitude"; before that, they are refused with an error.
package com.amplitude.api

import android.content.Context
import android.util.Log
import org.json.JSONObject

class AmplitudeClient internal constructor() {
    private var context: Context? = null
    private var apiKey: String? = null

    fun initialize(context: Context, apiKey: String): AmplitudeClient {
        this.context = context.applicationContext
        this.apiKey = apiKey
        return this
    }

    fun setLogLevel(logLevel: Int): AmplitudeClient {
        logger.logLevel = logLevel
        return this
    }

    fun contextAndApiKeySet(caller: String): Boolean {
        if (context == null || apiKey.isNullOrEmpty()) {
            logger.e(TAG, "Context and API key must be set before calling $caller")
            return false
        }
        return true
    }

    /** A copy whose string values are cut to [MAX_STRING_LENGTH] characters. */
    fun truncate(values: JSONObject): JSONObject {
        val copy = JSONObject()
        for (key in values.keys()) {
            val value = values.get(key)
            copy.put(key, if (value is String) value.take(MAX_STRING_LENGTH) else value)
        }
        return copy
    }

    fun logEvent(eventType: String, eventProperties: JSONObject?) {
        if (contextAndApiKeySet("logEvent()")) Log.i(TAG, "event $eventType ${eventProperties ?: JSONObject()}")
    }

    fun logEventAsync(eventType: String, eventProperties: JSONObject?, apiProperties: JSONObject?,
                      userProperties: JSONObject?, groups: JSONObject?, groupProperties: JSONObject?,
                      timestamp: Long, outOfSession: Boolean) {
        Log.i(TAG, "event $eventType ${eventProperties ?: JSONObject()} user properties ${userProperties ?: JSONObject()}")
    }

    fun logRevenueV2(revenue: Revenue) {
        if (contextAndApiKeySet("logRevenueV2()")) Log.i(TAG, "revenue $revenue")
    }

    companion object {
        private const val TAG = "Amplitude"
        private const val MAX_STRING_LENGTH = 1024

        @JvmField
        val logger = AmplitudeLog()
    }
}
