/*
 * Merges the ad SDK's banner, interstitial and rewarded video callback interfaces into one type.
 */
package pro.talriro.roomspector.monetization.domain.misc

import com.appodeal.ads.BannerCallbacks
import com.appodeal.ads.InterstitialCallbacks
import com.appodeal.ads.RewardedVideoCallbacks

interface AdsCallbacks : BannerCallbacks, InterstitialCallbacks, RewardedVideoCallbacks
