// Stand-in for the Appodeal unified adapter API (com.appodeal.ads.unified.UnifiedFullscreenAd).
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedFullscreenAd<Params extends UnifiedAdParams, Callback extends UnifiedFullscreenAdCallback, RequestParams>
        extends UnifiedAd<Params, Callback, RequestParams> {
    public abstract void show(Activity activity, Callback callback);
}
