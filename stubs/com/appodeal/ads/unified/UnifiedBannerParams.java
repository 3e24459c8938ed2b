// Stand-in for the Appodeal unified adapter API (com.appodeal.ads.unified.UnifiedBannerParams).
package com.appodeal.ads.unified;

import android.app.Activity;

public interface UnifiedBannerParams extends UnifiedAdParams {
    boolean useSmartBanners(Activity activity);

    boolean needLeaderBoard(Activity activity);
}
