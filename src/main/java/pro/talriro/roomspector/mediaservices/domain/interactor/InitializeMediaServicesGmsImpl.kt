/*
 * GMS variant: the app-wide exec only calls requireMediaServices with MediaServices.GMS, and the
 * Activity variant does nothing.
 */
package pro.talriro.roomspector.mediaservices.domain.interactor

import android.app.Activity
import android.content.Context
import pro.talriro.roomspector.mediaservices.util.requireMediaServices
import pro.talriro.roomspector.mediaservices.util.MediaServices

class InitializeMediaServicesGmsImpl(context: Context) : InitializeMediaServices {

    override fun exec() {
        requireMediaServices(MediaServices.GMS)
    }

    override fun exec(activity: Activity) {
        // Nothing
    }
}
