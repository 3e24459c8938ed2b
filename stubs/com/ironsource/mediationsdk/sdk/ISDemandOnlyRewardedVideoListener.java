// Stand-in for the ironSource demand-only rewarded listener (com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener);
// only the events the SDK stand-in sends.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface ISDemandOnlyRewardedVideoListener {
    void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error);

    void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error);
}
