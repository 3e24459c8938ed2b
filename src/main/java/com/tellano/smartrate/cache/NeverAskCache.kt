package com.tellano.smartrate.cache

import android.content.Context
import com.google.gson.Gson

/**
 * Whether the player chose never to be asked again.
 */
class NeverAskCache(gson: Gson, context: Context) :
    PreferenceCache<Boolean>(gson, context, "smartrate_never_ask", Boolean::class.javaObjectType)
