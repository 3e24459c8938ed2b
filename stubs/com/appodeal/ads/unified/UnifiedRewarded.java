// Stand-in for the Appodeal unified adapter API (com.appodeal.ads.unified.UnifiedRewarded).
package com.appodeal.ads.unified;

public abstract class UnifiedRewarded<RequestParams>
        extends UnifiedFullscreenAd<UnifiedAdParams, UnifiedRewardedCallback, RequestParams> {
}
