// Stand-in for the ironSource SDK's shared demand-only rewarded listener (com.ironsource.mediationsdk.RVDemandOnlyListenerWrapper):
// passes events on to the listener the app set.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

public class RVDemandOnlyListenerWrapper {
    public static final RVDemandOnlyListenerWrapper sInstance = new RVDemandOnlyListenerWrapper();

    public ISDemandOnlyRewardedVideoListener mListener;

    public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
        if (mListener != null) {
            mListener.onRewardedVideoAdLoadFailed(instanceId, error);
        }
    }

    public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {
        if (mListener != null) {
            mListener.onRewardedVideoAdShowFailed(instanceId, error);
        }
    }
}
