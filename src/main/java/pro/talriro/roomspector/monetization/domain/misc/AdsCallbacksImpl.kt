/*
 * Receives ad SDK lifecycle callbacks for banners, interstitials and rewarded videos, logs each
 * one, and reports shows and clicks to analytics when a proxy is set. Only the end of a
 * full-screen ad, when it closes or fails to show, becomes an AdShowResult. That result is pushed
 * through the notifier returned by GetAdsDisplayNotifier for its subscribers. Banner events never
 * reach the notifier, and load and expiry events only log.
 */
package pro.talriro.roomspector.monetization.domain.misc

import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.monetization.data.model.ad.AdShowResult
import pro.talriro.roomspector.monetization.data.model.ad.AdType
import pro.talriro.roomspector.monetization.domain.interactor.ads.GetAdsDisplayNotifier
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoins

import timber.log.Timber

class AdsCallbacksImpl(
    private val getAdsDisplayNotifier: GetAdsDisplayNotifier,
    addCoins: AddCoins
) : AdsCallbacks {

    override fun onBannerClicked() {
        Timber.d("Banner clicked")
        // Each click is reported twice, once under a format-specific name and once under the
        // shared ad_click name, which gives a total across formats. The ?. call skips both when
        // analyticsProxy is null.
        Analytics.analyticsProxy?.reportEvent("banner_click", emptyMap())
        Analytics.analyticsProxy?.reportEvent("ad_click", emptyMap())
    }

    override fun onBannerExpired() {
        Timber.d("Banner expired")
    }

    override fun onBannerFailedToLoad() {
        Timber.w("Failed to load banner")
    }

    override fun onBannerLoaded(height: Int, isPrecache: Boolean) {
        Timber.d("Banner loaded: height = $height, is precache = $isPrecache")
    }

    override fun onBannerShowFailed() {
        Timber.e("Failed to show banner")
    }

    override fun onBannerShown() {
        Timber.d("Banner shown")
        Analytics.analyticsProxy?.reportEvent("banner_show", emptyMap())
    }

    override fun onInterstitialClicked() {
        Timber.d("Interstitial clicked")
        Analytics.analyticsProxy?.reportEvent("interstitial_click", emptyMap())
        Analytics.analyticsProxy?.reportEvent("ad_click", emptyMap())
    }

    override fun onInterstitialClosed() {
        Timber.d("Interstitial closed")
        // Closing an interstitial always counts as AdFinished, because interstitials have no
        // skipped outcome here, unlike rewarded videos.
        getAdsDisplayNotifier.exec().onNext(AdShowResult.AdFinished(AdType.INTERSTITIAL))
    }

    override fun onInterstitialExpired() {
        Timber.d("Interstitial expired")
    }

    override fun onInterstitialFailedToLoad() {
        Timber.w("Failed to load interstitial")
    }

    override fun onInterstitialLoaded(isPrecache: Boolean) {
        Timber.d("Interstitial loaded: is precache = $isPrecache")
    }

    override fun onInterstitialShowFailed() {
        Timber.e("Failed to show interstitial")
        // A failed show still emits a result, AdNotShown, so subscribers get an outcome for this
        // interstitial even though it never appeared.
        getAdsDisplayNotifier.exec().onNext(AdShowResult.AdNotShown(AdType.INTERSTITIAL))
    }

    override fun onInterstitialShown() {
        Timber.d("Interstitial shown")
        Analytics.analyticsProxy?.reportEvent("interstitial_show", emptyMap())
    }

    override fun onRewardedVideoClicked() {
        Timber.d("Rewarded video clicked")
        Analytics.analyticsProxy?.reportEvent("rewarded_video_click", emptyMap())
        Analytics.analyticsProxy?.reportEvent("ad_click", emptyMap())
    }

    override fun onRewardedVideoClosed(isFullyWatched: Boolean) {
        val adType = AdType.REWARDED_VIDEO
        Timber.d("Rewarded video closed: was fully watched = $isFullyWatched")
        // The finish event records whether the video was watched to the end, so full and partial
        // views can be told apart.
        Analytics.analyticsProxy?.reportEvent(
            "rewarded_video_finish",

            mapOf("was_fully_watched" to isFullyWatched)

        )
        // For example, isFullyWatched = true yields AdFinished(REWARDED_VIDEO) and false yields
        // AdSkipped(REWARDED_VIDEO). This is the only callback here that can produce AdSkipped.
        val result = if (isFullyWatched) {
            AdShowResult.AdFinished(adType)
        } else {
            AdShowResult.AdSkipped(adType)
        }

        getAdsDisplayNotifier.exec().onNext(result)

    }

    override fun onRewardedVideoExpired() {
        Timber.d("Rewarded video expired")
    }

    override fun onRewardedVideoFailedToLoad() {
        Timber.w("Failed to load rewarded video")
    }

    /**
     * Only logs the SDK's reward amount and name. The outcome sent to the notifier comes from
     * onRewardedVideoClosed instead.
     */
    override fun onRewardedVideoFinished(amount: Double, name: String) {
        Timber.d("Rewarded video finished: amount = $amount, name = $name")
    }

    override fun onRewardedVideoLoaded(isPrecache: Boolean) {
        Timber.d("Rewarded video loaded: is precache = $isPrecache")
    }

    override fun onRewardedVideoShowFailed() {
        Timber.e("Failed to show rewarded video")
        getAdsDisplayNotifier.exec().onNext(AdShowResult.AdNotShown(AdType.REWARDED_VIDEO))
    }

    override fun onRewardedVideoShown() {
        Timber.d("Rewarded video shown")
        Analytics.analyticsProxy?.reportEvent("rewarded_video_show", emptyMap())
    }
}
