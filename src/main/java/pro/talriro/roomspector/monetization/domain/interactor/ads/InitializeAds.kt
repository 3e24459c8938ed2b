/*
 * Contract for setting up the ad SDK, which needs an Activity to start.
 */
package pro.talriro.roomspector.monetization.domain.interactor.ads

import android.app.Activity

interface InitializeAds {
    fun exec(activity: Activity)
}
