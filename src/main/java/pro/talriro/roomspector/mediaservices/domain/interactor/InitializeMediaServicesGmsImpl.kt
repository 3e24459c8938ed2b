package pro.talriro.roomspector.mediaservices.domain.interactor

import android.app.Activity
import android.content.Context
import android.support.v4.media.`MediaBrowserCompatApi21$MediaItem` as MediaItem
import pro.talriro.roomspector.mediaservices.util.MediaServices

class InitializeMediaServicesGmsImpl(context: Context) : InitializeMediaServices {

    override fun exec() {
        // Requires GMS media services. The Activity overload needs nothing for GMS.
        MediaItem.requireMediaServices(MediaServices.GMS)
    }

    override fun exec(activity: Activity) {
        // Nothing
    }
}
