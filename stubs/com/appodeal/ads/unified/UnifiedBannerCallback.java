// Stand-in for the Appodeal unified adapter API (com.appodeal.ads.unified.UnifiedBannerCallback).
package com.appodeal.ads.unified;

import android.view.View;

public interface UnifiedBannerCallback extends UnifiedAdCallback {
    /** The banner's view, with its width and height in dp (-1 for a width that fills). */
    void onAdLoaded(View view, int width, int height);
}
