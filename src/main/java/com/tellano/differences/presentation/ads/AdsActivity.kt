/*
 * Full-screen activity that shows one ad for the placement passed in its intent. onCreate reads
 * the placement and queues showAd through the view state. showAd hands the placement to Appodeal;
 * a missing placement or a refused show ends the activity. The presenter's close also ends it, and
 * screen view time is logged between onStart and onStop.
 */
package com.tellano.differences.presentation.ads

import android.os.Bundle

import com.appodeal.ads.Appodeal
import com.tellano.differences.presentation.requestGetCoinsScreen

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.baseui.util.extension.goFullscreen
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement

import timber.log.Timber

class AdsActivity : MvpAppCompatActivity(), AdsView {

    @field:[InjectPresenter]
    lateinit var presenter: AdsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goFullscreen()
        // The safe cast gives null both when the extra is absent and when it is not an
        // AdPlacement; either case finishes the screen.
        val placement = intent.getSerializableExtra("placement") as? AdPlacement
        if (placement != null) {
            Timber.d("Initialized with placement $placement")
            // Routed through the view state rather than calling showAd directly, so the one-shot
            // command waits until the view is attached. A recreated screen already asked for it.
            if (savedInstanceState == null) presenter.viewState.showAd(placement)
        } else {
            Timber.e("Failed to get placement from extras")
            finish()
        }
    }

    override fun showAd(placement: AdPlacement) {
        Timber.d("Will show ad for placement $placement")
        // Appodeal.show returns false when it did not display the ad, and the activity then
        // finishes at once instead of waiting for the presenter's close.
        if (Appodeal.show(this, placement.adType.type, placement.placementName)) {
            Timber.d("Ad shown")
        } else {
            Timber.e("Failed to show ad")
            finish()
        }
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showLoading(isLoading: Boolean) {
        // This screen shows no loading state
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun openGetCoinsScreen() {
        requestGetCoinsScreen()
    }

    override fun close() {
        finish()
    }

    /**
     * Back presses are swallowed, so the screen leaves only through close or a failed show.
     */
    override fun onBackPressed() {
        /*no-op*/
    }

    override fun onStart() {
        super.onStart()
        // When analyticsProxy is null, neither the start nor the end of the screen view is logged.
        Analytics.analyticsProxy?.logScreenView(this, "Ads")
    }

    override fun onStop() {
        Analytics.analyticsProxy?.logScreenViewEnd("Ads")
        super.onStop()
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showCoins(coins: Long) {
        // Coin count is not displayed on this screen
    }
}
