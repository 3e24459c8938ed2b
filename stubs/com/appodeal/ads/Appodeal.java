// Stand-in for the Appodeal SDK facade (com.appodeal.ads.Appodeal). It reaches no server: it keeps
// what it is told (initialized ad types, consent, settings, callbacks), reports the initialized
// types as loaded, and on show plays the ad's lifecycle through the registered callbacks, on the main
// thread after show returns, as an SDK's ad plays.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.placement.Placement;
import com.appodeal.ads.placement.PlacementManager;
import com.appodeal.ads.utils.Log;

public class Appodeal {
    private static final int INTERSTITIAL = 3;
    private static final int BANNER = 4;
    private static final int BANNER_VIEW = 64;
    private static final int REWARDED_VIDEO = 128;

    public static int initializedTypes;
    public static boolean consent;
    private static boolean testing;
    private static Log.LogLevel logLevel = Log.LogLevel.none;
    private static boolean videosMutedIfCallsMuted;
    private static BannerCallbacks bannerCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static void setTesting(boolean testing) {
        Appodeal.testing = testing;
    }

    public static void setLogLevel(Log.LogLevel logLevel) {
        Appodeal.logLevel = logLevel;
    }

    /** The stand-in reads no location, so there is nothing to check. */
    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        Log.log("Appodeal", "Initialize", "types " + adTypes + ", consent " + consent);
        initializedTypes |= adTypes;
        Appodeal.consent = consent;
        PlacementManager.trimOldFrequencyData(activity);
    }

    public static void muteVideosIfCallsMuted(boolean mute) {
        videosMutedIfCallsMuted = mute;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    /** The stand-in needs no permission: the callback, if any, runs at once. */
    public static void requestAndroidMPermissions(Activity activity, Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }

    public static void updateConsent(boolean consent) {
        Appodeal.consent = consent;
    }

    /** An ad of an initialized type is always loaded here. */
    public static boolean isLoaded(int adType) {
        return adType != 0 && (initializedTypes & adType) == adType;
    }

    public static boolean canShow(int adType, String placementName) {
        Placement placement = PlacementManager.getPlacement(placementName);
        Log.log("Placement", "CanShow", placement.name + " (" + placement.id + ")");
        return isLoaded(adType);
    }

    /**
     * Plays the ad on the main thread after show returns: interstitial shown and closed, rewarded
     * video shown, watched to the end and closed, banner shown. A refused show reports the failure
     * to the type's callbacks.
     */
    public static boolean show(Activity activity, int adType, String placementName) {
        boolean shown = canShow(adType, placementName);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adType == INTERSTITIAL && interstitialCallbacks != null) {
                if (shown) {
                    interstitialCallbacks.onInterstitialShown();
                    interstitialCallbacks.onInterstitialClosed();
                } else {
                    interstitialCallbacks.onInterstitialShowFailed();
                }
            } else if (adType == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                if (shown) {
                    rewardedVideoCallbacks.onRewardedVideoShown();
                    rewardedVideoCallbacks.onRewardedVideoFinished(1, placementName);
                    rewardedVideoCallbacks.onRewardedVideoClosed(true);
                } else {
                    rewardedVideoCallbacks.onRewardedVideoShowFailed();
                }
            } else if ((adType & (BANNER | BANNER_VIEW)) != 0 && bannerCallbacks != null) {
                if (shown) {
                    bannerCallbacks.onBannerShown();
                } else {
                    bannerCallbacks.onBannerShowFailed();
                }
            }
        });
        return shown;
    }
}
