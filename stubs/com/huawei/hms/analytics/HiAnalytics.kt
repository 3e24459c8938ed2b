// Stand-in for Huawei HMS Analytics (hianalytics): no network; each event and user profile value it is
// given is written to the device log under the tag "HiAnalytics".
package com.huawei.hms.analytics

import android.os.Bundle
import android.util.Log

object HiAnalytics {
    private const val TAG = "HiAnalytics"

    fun onEvent(name: String, params: Bundle) {
        Log.i(TAG, "event $name ${params.keySet().sorted().associateWith { params.get(it) }}")
    }

    fun setUserProfile(name: String, value: String?) {
        Log.i(TAG, "user profile $name=$value")
    }
}
