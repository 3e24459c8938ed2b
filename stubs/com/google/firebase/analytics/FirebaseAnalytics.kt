// Stand-in for Firebase Analytics (firebase-analytics): no network; each event and user property it
// is given is written to the device log under the tag "FirebaseAnalytics".
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    /**
     * Logs any name and parameters as given, unlike Firebase, which drops events whose names break
     * its rules, such as names over 40 characters.
     */
    fun logEvent(name: String, params: Bundle?) {
        val values = params?.keySet()?.sorted()?.associateWith { params.get(it) } ?: emptyMap()
        Log.i(TAG, "event $name $values")
    }

    fun setUserProperty(name: String, value: String?) {
        Log.i(TAG, "user property $name=$value")
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val LEVEL_START = "level_start"
        const val LEVEL_END = "level_end"
        const val EARN_VIRTUAL_CURRENCY = "earn_virtual_currency"
        const val SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency"
        const val TUTORIAL_BEGIN = "tutorial_begin"
        const val TUTORIAL_COMPLETE = "tutorial_complete"
        const val UNLOCK_ACHIEVEMENT = "unlock_achievement"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
        const val LEVEL_NAME = "level_name"
        const val SUCCESS = "success"
        const val VIRTUAL_CURRENCY_NAME = "virtual_currency_name"
        const val VALUE = "value"
        const val ITEM_NAME = "item_name"
        const val ACHIEVEMENT_ID = "achievement_id"
    }

    internal companion object {
        const val TAG = "FirebaseAnalytics"
        val instance by lazy { FirebaseAnalytics() }
    }
}
