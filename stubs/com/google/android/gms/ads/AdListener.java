// Stand-in for the Google Mobile Ads listener (com.google.android.gms.ads.AdListener), with the
// callbacks the AdMob adapter overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }
}
