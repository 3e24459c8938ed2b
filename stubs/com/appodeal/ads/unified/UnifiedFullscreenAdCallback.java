// Stand-in for the Appodeal unified adapter API (com.appodeal.ads.unified.UnifiedFullscreenAdCallback).
package com.appodeal.ads.unified;

public interface UnifiedFullscreenAdCallback extends UnifiedAdCallback {
    void onAdLoaded();

    void onAdShowFailed();
}
