// Stand-in for the Appodeal ironSource adapter's listener (com.appodeal.ads.adapters.ironsource.rewarded_video.IronSourceRewardedListener):
// passes ironSource's events for its instance on to the Appodeal callback.
package com.appodeal.ads.adapters.ironsource.rewarded_video;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

public class IronSourceRewardedListener implements ISDemandOnlyRewardedVideoListener {
    public final String instanceId;
    public final UnifiedRewardedCallback callback;
    /** Whether the ad was available when this listener was made; a load failure is then not reported. */
    public final boolean loaded;

    public IronSourceRewardedListener(String instanceId, UnifiedRewardedCallback callback, boolean loaded) {
        this.instanceId = instanceId;
        this.callback = callback;
        this.loaded = loaded;
    }

    @Override
    public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
        if (this.instanceId.equals(instanceId) && !loaded) {
            callback.printError(error.getErrorMessage(), error.getErrorCode());
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {
        if (this.instanceId.equals(instanceId)) {
            callback.printError(error.getErrorMessage(), error.getErrorCode());
            callback.onAdShowFailed();
        }
    }
}
