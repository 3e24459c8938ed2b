/*
 * HMS variant: the app-wide exec first runs requireMediaServices with MediaServices.HMS, then
 * requires an Application context and invokes IsDebug before logging. The Activity variant only
 * logs.
 */
package pro.talriro.roomspector.mediaservices.domain.interactor

import android.app.Activity
import android.app.Application
import android.content.Context
import pro.talriro.roomspector.mediaservices.util.requireMediaServices
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug
import pro.talriro.roomspector.mediaservices.util.MediaServices
import timber.log.Timber

class InitializeMediaServicesHmsImpl(
        private val context: Context,
        private val isDebug: IsDebug
) : InitializeMediaServices {
    override fun exec(activity: Activity) {
        Timber.d("Initialized media services with Activity")
    }

    override fun exec() {
        requireMediaServices(MediaServices.HMS)

        // Any non-Application context, such as an Activity, ends the call with
        // IllegalArgumentException, so the success message is never logged.
        if (context is Application) {
            isDebug.exec()
        }
        else {
            throw IllegalArgumentException("Context is not application!")
        }

        Timber.d("Initialized media services")
    }
}
