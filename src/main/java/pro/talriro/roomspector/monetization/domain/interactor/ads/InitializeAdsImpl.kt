/*
 * Configures and starts the Appodeal SDK for an Activity. In debug builds it turns on test mode
 * and debug logging; otherwise logging is off. The testing and logging flags are set before
 * initialize is called. The SDK is initialized with a key read from resources and the current
 * consent flag. Banner, interstitial and rewarded-video events then all go to one shared callbacks
 * object.
 */
package pro.talriro.roomspector.monetization.domain.interactor.ads

import android.app.Activity
import android.content.res.Resources
import com.appodeal.ads.Appodeal
import com.appodeal.ads.utils.Log
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug
import pro.talriro.roomspector.monetization.R
import pro.talriro.roomspector.monetization.domain.interactor.consent.IsConsentGiven
import pro.talriro.roomspector.monetization.domain.misc.AdsCallbacks

internal class InitializeAdsImpl(
        private val resources: Resources,
        private val isConsentGiven: IsConsentGiven,
        private val isDebug: IsDebug,
        private val adsCallbacks: AdsCallbacks
) : InitializeAds {

    override fun exec(activity: Activity) {
        Appodeal.setTesting(isDebug.exec())
        Appodeal.setLogLevel(if (isDebug.exec()) Log.LogLevel.debug else Log.LogLevel.none)
        Appodeal.disableLocationPermissionCheck()
        // Ad types bitmask
        Appodeal.initialize(activity,
                resources.getString(R.string.appodeal_key),
                131,
                isConsentGiven.exec())

        Appodeal.muteVideosIfCallsMuted(true)
        // These callbacks are registered only after initialize, and the same object receives
        // events for all three ad types.
        Appodeal.setBannerCallbacks(adsCallbacks)
        Appodeal.setInterstitialCallbacks(adsCallbacks)
        Appodeal.setRewardedVideoCallbacks(adsCallbacks)

        // Requests runtime permissions through the Activity, passing no listener for the result.
        Appodeal.requestAndroidMPermissions(activity, null)
    }
}
