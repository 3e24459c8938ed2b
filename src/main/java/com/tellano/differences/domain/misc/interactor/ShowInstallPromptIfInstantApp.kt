/*
 * Contract for an interactor that runs against a caller-supplied Activity.
 */
package com.tellano.differences.domain.misc.interactor

import android.app.Activity

interface ShowInstallPromptIfInstantApp {
    fun exec(activity: Activity)
}
