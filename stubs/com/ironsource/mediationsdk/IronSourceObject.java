// Stand-in for the ironSource SDK's internal state object (com.ironsource.mediationsdk.IronSourceObject):
// the fields the Appodeal rewarded adapter reads directly.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;

import java.util.HashSet;
import java.util.Set;

public class IronSourceObject {
    private static final IronSourceObject instance = new IronSourceObject();

    public final IronSourceLoggerManager mLoggerManager = new IronSourceLoggerManager();
    /** Set once initISDemandOnly ran for rewarded video, and whether it was in demand-only mode. */
    public boolean mDidInitRewardedVideo;
    public boolean mIsDemandOnlyRv;
    /** Instance ids asked to load before the SDK finished its init. */
    public final Set<String> mDemandOnlyRvLoadBeforeInitCompleted = new HashSet<>();
    public DemandOnlyRvManager mDemandOnlyRvManager;
    public ServerResponse mCurrentServerResponse;

    public static IronSourceObject getInstance() {
        return instance;
    }

    /** The configuration the server sent at init. */
    public static class ServerResponse {
        public Configurations mConfigurations;
    }

    public static class Configurations {
        public Object mRewardedVideoConfig;
    }
}
