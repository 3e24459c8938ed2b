// Stand-in for the ironSource SDK facade (com.ironsource.mediationsdk.IronSource); only the call the
// Appodeal adapter makes.
package com.ironsource.mediationsdk;

public class IronSource {
    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        DemandOnlyRvManager manager = IronSourceObject.getInstance().mDemandOnlyRvManager;
        return manager != null && manager.isRewardedVideoAvailable(instanceId);
    }
}
