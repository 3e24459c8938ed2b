/*
 * Shows an ad for a placement by launching AdsActivity when CanShowAd allows it. Otherwise it
 * emits AdNotShown through the ads display notifier, so each call produces either a launch or an
 * event.
 */
package com.tellano.differences.domain.monetization.interactor

import android.content.Context
import android.content.Intent
import com.tellano.differences.presentation.ads.AdsActivity
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement
import pro.talriro.roomspector.monetization.data.model.ad.AdShowResult
import pro.talriro.roomspector.monetization.domain.interactor.ads.CanShowAd
import pro.talriro.roomspector.monetization.domain.interactor.ads.GetAdsDisplayNotifier
import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowAd
import timber.log.Timber

class ShowAdImpl(
    private val context: Context,
    private val getAdsDisplayNotifier: GetAdsDisplayNotifier,
    private val canShowAd: CanShowAd
) : ShowAd {

    override fun exec(placement: AdPlacement) {
        if (canShowAd.exec(placement)) {
            Timber.d("Will show ad for placement $placement")
            // The injected Context may not be an Activity, so the launch needs NEW_TASK.
            // EXCLUDE_FROM_RECENTS keeps the ad screen out of the recents list.
            context.startActivity(
                Intent(context, AdsActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    // The placement travels under the key "placement", so whatever reads it must
                    // use the same key.
                    putExtra("placement", placement)
                }
            )
        } else {
            Timber.d("Will not show ad for placement $placement")
            // The event carries only the placement's ad type, not the placement itself.
            getAdsDisplayNotifier.exec().onNext(AdShowResult.AdNotShown(placement.adType))
        }
    }
}
