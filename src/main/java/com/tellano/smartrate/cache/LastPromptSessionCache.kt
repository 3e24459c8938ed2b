package com.tellano.smartrate.cache

import android.content.Context
import com.google.gson.Gson

/**
 * The session in which the rate dialog last showed.
 */
class LastPromptSessionCache(gson: Gson, context: Context) :
    PreferenceCache<Long>(gson, context, "smartrate_last_prompt_session", Long::class.javaObjectType)
