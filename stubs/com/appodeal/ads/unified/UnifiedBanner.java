// Stand-in for the Appodeal unified adapter API (com.appodeal.ads.unified.UnifiedBanner).
package com.appodeal.ads.unified;

public abstract class UnifiedBanner<RequestParams>
        extends UnifiedAd<UnifiedBannerParams, UnifiedBannerCallback, RequestParams> {
    /** Whether the SDK loads the banner again when the screen rotates. */
    public boolean refreshOnRotate;

    public void setRefreshOnRotate(boolean refreshOnRotate) {
        this.refreshOnRotate = refreshOnRotate;
    }
}
