// Stand-in for the Appodeal SDK's restricted user data (com.appodeal.ads.RestrictedData): the
// advertising id and the limit-ad-tracking choice the SDK hands to its trackers.
package com.appodeal.ads;

public class RestrictedData {
    private final String ifa;
    private final boolean limitAdTracking;

    public RestrictedData(String ifa, boolean limitAdTracking) {
        this.ifa = ifa;
        this.limitAdTracking = limitAdTracking;
    }

    public String getIfa() {
        return ifa;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }
}
