// Stand-in for Amplitude's user-property operations (com.amplitude:android-sdk).
package com.amplitude.api

import org.json.JSONObject

class Identify {
    /** The user properties to set, by name. */
    @JvmField
    val userPropertiesOperations = JSONObject()

    fun setUserProperty(property: String, value: Any?): Identify {
        userPropertiesOperations.put(property, value)
        return this
    }
}
