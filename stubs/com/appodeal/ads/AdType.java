// Stand-in for the Appodeal SDK's ad types (com.appodeal.ads.AdType): the kinds this app shows.
package com.appodeal.ads;

public enum AdType {
    Banner,
    Interstitial,
    Rewarded
}
