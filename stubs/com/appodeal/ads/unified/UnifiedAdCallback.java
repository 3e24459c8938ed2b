// Stand-in for the Appodeal unified adapter API (com.appodeal.ads.unified.UnifiedAdCallback): what
// an adapter reports to the SDK for any ad.
package com.appodeal.ads.unified;

import com.appodeal.ads.LoadingError;

public interface UnifiedAdCallback {
    void printError(String message, Object code);

    void onAdLoadFailed(LoadingError error);

    void onAdClicked();
}
