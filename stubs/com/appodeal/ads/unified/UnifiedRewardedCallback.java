// Stand-in for the Appodeal unified adapter API (com.appodeal.ads.unified.UnifiedRewardedCallback).
package com.appodeal.ads.unified;

public interface UnifiedRewardedCallback extends UnifiedFullscreenAdCallback {
}
