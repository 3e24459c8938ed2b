/*
 * Startup hook for media services, with an app-wide variant and an Activity-scoped variant.
 */
package pro.talriro.roomspector.mediaservices.domain.interactor

import android.app.Activity

interface InitializeMediaServices {
    fun exec()
    fun exec(activity: Activity)
}
