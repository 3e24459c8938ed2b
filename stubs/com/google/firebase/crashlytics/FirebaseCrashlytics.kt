// Stand-in for Firebase Crashlytics (firebase-crashlytics): no network; each breadcrumb and non-fatal
// it is given is written to the device log under the tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics internal constructor() {

    fun log(message: String) {
        Log.i(TAG, "log $message")
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "non-fatal $throwable")
    }

    internal companion object {
        const val TAG = "FirebaseCrashlytics"
        val instance by lazy { FirebaseCrashlytics() }
    }
}
