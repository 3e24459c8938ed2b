package com.tellano.smartrate.cache

import android.content.Context
import com.google.gson.Gson

/**
 * Whether the player has given a rating.
 */
class IsRatedCache(gson: Gson, context: Context) :
    PreferenceCache<Boolean>(gson, context, "smartrate_is_rated", Boolean::class.javaObjectType)
