/*
 * Loads a banner through the Google Mobile Ads AdView and reports its events to Appodeal's unified
 * callback. load creates the view, picks an ad size and a target height in dp, attaches an
 * AdmobBannerListener and starts the request. The listener turns load, failure and
 * leave-application events into callback calls. onDestroy detaches the listener and releases the
 * view.
 */
package com.appodeal.ads.adapters.admob.banner;

import android.app.Activity;

import com.appodeal.ads.adapters.admob.AdmobNetwork;
import com.appodeal.ads.unified.UnifiedAdUtils;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBanner extends UnifiedBanner<AdmobNetwork.RequestParams> {
    public AdView adView;

    @Override
    public void load(Activity activity, UnifiedBannerParams unifiedBannerParams, AdmobNetwork.RequestParams requestParams, UnifiedBannerCallback unifiedBannerCallback) throws Exception {
        this.adView = new AdView(activity);
        this.adView.setAdUnitId(requestParams.key);
        float screenHeightInDp = UnifiedAdUtils.getScreenHeightInDp(activity);
        // The target height depends on the size chosen. For a smart banner, screens of 400 dp or
        // less get 32, screens up to 720 dp get 50, and taller screens keep 90. A leaderboard
        // keeps 90 and a standard banner gets 50. For example, a 600 dp screen with smart banners
        // gives 50.
        int targetHeight = 90;
        if (unifiedBannerParams.useSmartBanners(activity)) {
            this.adView.setAdSize(AdSize.SMART_BANNER);
            if (screenHeightInDp <= 400.0f) {
                targetHeight = 32;
            } else if (!(screenHeightInDp > 720.0f)) {
                targetHeight = 50;
            }
        } else if (unifiedBannerParams.needLeaderBoard(activity)) {
            this.adView.setAdSize(AdSize.LEADERBOARD);
        } else {
            this.adView.setAdSize(AdSize.BANNER);
            targetHeight = 50;
        }
        this.adView.setAdListener(new AdmobBannerListener(this, unifiedBannerCallback, this.adView, targetHeight));
        this.adView.loadAd(requestParams.request);
    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            // The listener is cleared before destroy so that a late event does not reach the
            // callback. The field is set to null so a second onDestroy does nothing.
            this.adView.setAdListener(null);
            this.adView.destroy();
            this.adView = null;
        }
    }

    public static final class AdmobBannerListener extends AdListener {
        public AdmobBanner banner;
        public UnifiedBannerCallback callback;
        public AdView adView;
        public int targetHeight;

        public AdmobBannerListener(AdmobBanner admobBanner, UnifiedBannerCallback unifiedBannerCallback, AdView adView, int targetHeight) {
            this.banner = admobBanner;
            this.callback = unifiedBannerCallback;
            this.adView = adView;
            this.targetHeight = targetHeight;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            // The raw error code is printed first, and then the mapped error is passed to
            // onAdLoadFailed.
            this.callback.printError(null, Integer.valueOf(errorCode));
            this.callback.onAdLoadFailed(AdmobNetwork.mapError(errorCode));
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
            // Leaving the app is the only event reported to the callback as a click.
            this.callback.onAdClicked();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // Only a smart banner asks for a refresh on rotation, because its size depends on the
            // screen's dimensions.
            if (this.adView.getAdSize() == AdSize.SMART_BANNER) {
                this.banner.setRefreshOnRotate(true);
            }
            this.callback.onAdLoaded(this.adView, -1, this.targetHeight);
        }
    }
}
