// Stand-in for the Google Mobile Ads banner view (com.google.android.gms.ads.AdView). No ad server
// is reached here: loadAd reports ERROR_CODE_NETWORK_ERROR to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(adUnitId == null || adSize == null
                    ? AdRequest.ERROR_CODE_INVALID_REQUEST : AdRequest.ERROR_CODE_NETWORK_ERROR);
        }
    }

    public void destroy() {
        removeAllViews();
    }
}
