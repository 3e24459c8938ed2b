/*
 * When IsInstantApp reports an instant app, this asks the InstantApps API to show the install
 * prompt from the given activity; otherwise it only logs.
 */
package com.tellano.differences.domain.misc.interactor

import android.app.Activity
import android.content.Intent
import com.google.android.gms.instantapps.InstantApps
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp
import timber.log.Timber

class ShowInstallPromptIfInstantAppImpl(
    private val isInstantApp: IsInstantApp
) : ShowInstallPromptIfInstantApp {

    override fun exec(activity: Activity) {
        if (isInstantApp.exec()) {
            // Show the install prompt.
            Timber.d("Instant app; Will show the install prompt")
            // This intent runs after installation: a MAIN action with the DEFAULT category,
            // limited to the activity's own package.
            val postInstallIntent = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setPackage(activity.packageName)
            // 31340 is the request code for the prompt, and null passes no referrer string.
            InstantApps.showInstallPrompt(activity, postInstallIntent, 31340, null)
        } else {
            Timber.d("Not an instant app; will not show the install prompt")
        }
    }
}
