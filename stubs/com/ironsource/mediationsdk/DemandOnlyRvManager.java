// Stand-in for the ironSource SDK's demand-only rewarded video manager. No ad server is reached
// here: a load fails with NO_SERVER through the shared listener wrapper, so no ad becomes available.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.HashSet;
import java.util.Set;

public class DemandOnlyRvManager {
    public static final int NO_SERVER = 510;

    private final Set<String> availableInstances = new HashSet<>();

    public boolean isRewardedVideoAvailable(String instanceId) {
        return availableInstances.contains(instanceId);
    }

    public void loadRewardedVideoWithAdm(String instanceId, String adm, boolean isBidder) {
        RVDemandOnlyListenerWrapper.sInstance.onRewardedVideoAdLoadFailed(instanceId,
                new IronSourceError(NO_SERVER, "no ad server reached"));
    }

    public void showRewardedVideo(String instanceId) {
        if (!availableInstances.remove(instanceId)) {
            RVDemandOnlyListenerWrapper.sInstance.onRewardedVideoAdShowFailed(instanceId,
                    new IronSourceError(NO_SERVER, "no ad loaded"));
        }
    }
}
