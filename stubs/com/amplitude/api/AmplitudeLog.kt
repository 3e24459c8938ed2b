// Stand-in for Amplitude's logger (com.amplitude:android-sdk): writes at or above its level to the device log.
package com.amplitude.api

import android.util.Log

class AmplitudeLog internal constructor() {
    var logLevel = Log.INFO

    fun e(tag: String, message: String) {
        if (logLevel <= Log.ERROR) Log.e(tag, message)
    }
}
