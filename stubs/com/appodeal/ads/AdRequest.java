// Stand-in for the Appodeal SDK's ad request (com.appodeal.ads.AdRequest): the request a server
// response answers, for the ad type it asked for.
package com.appodeal.ads;

public class AdRequest {
    public final AdType type;

    public AdRequest(AdType type) {
        this.type = type;
    }
}
