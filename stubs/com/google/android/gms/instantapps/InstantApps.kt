// Stand-in for Instant Apps (play-services-instantapps): no store exists here to install from, so the
// install prompt is logged only. Whether the app is instant comes from play-services-basement.
package com.google.android.gms.instantapps

import android.app.Activity
import android.content.Intent
import android.util.Log

object InstantApps {
    @JvmStatic
    fun showInstallPrompt(activity: Activity, postInstallIntent: Intent?, requestCode: Int, referrer: String?) {
        Log.i("InstantApps", "Install prompt asked (request $requestCode, then $postInstallIntent)")
    }
}
