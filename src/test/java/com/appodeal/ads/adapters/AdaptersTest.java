/*
 * Drives the AdMob banner adapter and the ironSource rewarded adapter through Appodeal's unified
 * callbacks. Anonymous callbacks append each report to the shared events list as "name:args", so
 * one string comparison checks both which events fired and their order. The banner test calls the
 * listener directly to trigger loaded and click events. The ironSource test sets fields on the SDK
 * singletons to force a failed-init state before loading. The fixed 360x640 dp screen qualifier
 * gives banner sizing a known screen.
 */
package com.appodeal.ads.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.admob.AdmobNetwork;
import com.appodeal.ads.adapters.admob.banner.AdmobBanner;
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.appodeal.ads.adapters.ironsource.rewarded_video.IronSourceRewarded;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.MediationInitializer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The AdMob banner and ironSource rewarded adapters, reporting through Appodeal's callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AdaptersTest {
    /** Each event the adapter reported, as "name:args". */
    private final List<String> events = new ArrayList<>();

    @Test
    public void admobBannerLoadsAndReportsThroughItsCallback() throws Exception {
        // The adapter gets a real created, started and resumed activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnifiedBannerCallback callback = new UnifiedBannerCallback() {
            @Override
            public void onAdLoaded(View view, int width, int height) {
                events.add("loaded:" + width + "x" + height);
            }

            @Override
            public void printError(String message, Object code) {
                events.add("error:" + code);
            }

            @Override
            public void onAdLoadFailed(LoadingError error) {
                events.add("failed:" + error);
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }
        };
        // Smart banners on and leaderboard off make load choose AdSize.SMART_BANNER, as asserted
        // below.
        UnifiedBannerParams smart = new UnifiedBannerParams() {
            @Override
            public boolean useSmartBanners(Activity activity) {
                return true;
            }

            @Override
            public boolean needLeaderBoard(Activity activity) {
                return false;
            }
        };
        AdmobBanner banner = new AdmobBanner();
        // In this environment, load itself reports error code 2 followed by ConnectionError; these
        // are the first two events in the expected list.
        banner.load(activity, smart, new AdmobNetwork.RequestParams("unit", new AdRequest()), callback);

        assertSame(AdSize.SMART_BANNER, banner.adView.getAdSize());
        // The listener is built directly with height 50, so onAdLoaded reports width -1 and height
        // 50 for the smart banner.
        AdmobBanner.AdmobBannerListener listener = new AdmobBanner.AdmobBannerListener(banner, callback, banner.adView, 50);
        listener.onAdLoaded();
        // Leaving the application is reported as a click.
        listener.onAdLeftApplication();
        assertEquals("[error:2, failed:ConnectionError, loaded:-1x50, clicked]", events.toString());
        // After a smart-banner load, refreshOnRotate is expected to be set.
        assertTrue(banner.refreshOnRotate);
    }

    @Test
    public void ironSourceLoadAfterAFailedInitReportsTheFailure() throws Exception {
        IronSourceObject ironSource = IronSourceObject.getInstance();
        // These three fields make the SDK act as if rewarded video was set up in demand-only mode
        // after its initialization failed.
        ironSource.mDidInitRewardedVideo = true;
        ironSource.mIsDemandOnlyRv = true;
        MediationInitializer.getInstance().mInitStatus = MediationInitializer.EInitStatus.INIT_FAILED;
        UnifiedRewardedCallback callback = new UnifiedRewardedCallback() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdShowFailed() {
                events.add("showFailed");
            }

            @Override
            public void printError(String message, Object code) {
                events.add("error:" + code + ":" + message);
            }

            @Override
            public void onAdLoadFailed(LoadingError error) {
                events.add("failed:" + error);
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }
        };
        IronSourceRewarded rewarded = new IronSourceRewarded();
        // With a null activity and null params, load reports code 508 with the init-failed
        // message, then InternalError; it never reports loaded.
        rewarded.load(null, null, new IronSourceNetwork.RequestParams("7"), callback);
        // Showing after that failed load produces only showFailed.
        rewarded.show(null, callback);

        assertEquals("[error:508:Rewarded Video init failed: init() had failed, failed:InternalError, showFailed]",
                events.toString());
    }
}
