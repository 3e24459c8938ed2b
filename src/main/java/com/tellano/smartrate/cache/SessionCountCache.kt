package com.tellano.smartrate.cache

import android.content.Context
import com.google.gson.Gson

/**
 * Sessions counted by SmartRate.show (its own file, apart from the app's session_count).
 */
class SessionCountCache(gson: Gson, context: Context) :
    PreferenceCache<Long>(gson, context, "smartrate_session_count", Long::class.javaObjectType)
