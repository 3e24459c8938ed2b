// Stand-in for the Appodeal unified adapter API (com.appodeal.ads.unified.UnifiedAd): the base of
// every adapter, loaded with the SDK's params, the network's request params and a callback.
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedAd<Params extends UnifiedAdParams, Callback extends UnifiedAdCallback, RequestParams> {
    public abstract void load(Activity activity, Params params, RequestParams requestParams, Callback callback) throws Exception;

    public abstract void onDestroy();
}
