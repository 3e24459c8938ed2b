/*
 * Loads and shows ironSource demand-only rewarded video for one instance id, bridging the unified
 * rewarded callbacks to the ironSource SDK. load records the instance id, wraps the callback in an
 * IronSourceRewardedListener and installs it on the shared RVDemandOnlyListenerWrapper. It then
 * either reports an already available ad at once or runs the SDK's demand-only load checks itself
 * while holding the IronSourceObject lock. show reuses the recorded instance id, so it depends on
 * an earlier load. SDK-side failures are reported through the wrapper's failure methods, which
 * reach whichever listener was installed most recently.
 */
package com.appodeal.ads.adapters.ironsource.rewarded_video;

import android.app.Activity;
import com.ironsource.mediationsdk.utils.ErrorBuilder;

import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.MediationInitializer;
import com.ironsource.mediationsdk.RVDemandOnlyListenerWrapper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;

public class IronSourceRewarded extends UnifiedRewarded {

    /**
     * Written by load and read by show; it stays null if show runs before any load.
     */
    public String instanceId;

    @Override
    public void load(Activity activity,
                     UnifiedAdParams contextParams,
                     Object o,
                     UnifiedAdCallback adCallback) throws Exception {
        UnifiedRewardedCallback callback = (UnifiedRewardedCallback) adCallback;
        IronSourceNetwork.RequestParams params = (IronSourceNetwork.RequestParams) o;
        instanceId = params.instanceId;
        // Availability is checked before the listener is built, and the result is passed to it, so
        // an ad cached from an earlier request is reported as loaded without a new network load.
        boolean loaded = IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId);
        IronSourceRewardedListener listener = new IronSourceRewardedListener(instanceId, callback, loaded);
        // The IronSource singleton must exist before the shared wrapper's listener is replaced;
        // otherwise load fails with an exception to its caller and the wrapper keeps its previous
        // listener.
        if (IronSourceObject.getInstance() == null) {
            throw new NullPointerException();
        }
        // Demand-only rewarded video events are dispatched through the shared listener wrapper
        RVDemandOnlyListenerWrapper.sInstance.mListener = listener;
        if (loaded) {
            callback.onAdLoaded();
        } else {
            String requestedInstanceId = instanceId;
            IronSourceObject instance = IronSourceObject.getInstance();
            IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.API;
            synchronized (instance) {
                instance.mLoggerManager.log(tag, "loadISDemandOnlyRewardedVideo() instanceId=" + requestedInstanceId, 1);
                try {
                    // Each precondition failure is reported as a load failure through the wrapper
                    // rather than thrown, so it reaches the listener installed just above.
                    if (!instance.mDidInitRewardedVideo) {
                        instance.mLoggerManager.log(tag,
                                "initISDemandOnly() must be called before loadISDemandOnlyRewardedVideo()", 3);
                        RVDemandOnlyListenerWrapper.sInstance.onRewardedVideoAdLoadFailed(requestedInstanceId,
                                new IronSourceError(508,
                                        "initISDemandOnly() must be called before loadISDemandOnlyRewardedVideo()"));
                    } else if (!instance.mIsDemandOnlyRv) {
                        instance.mLoggerManager.log(tag, "Rewarded video was initialized in mediation mode", 3);
                        RVDemandOnlyListenerWrapper.sInstance.onRewardedVideoAdLoadFailed(requestedInstanceId,
                                new IronSourceError(508, "Rewarded video was initialized in mediation mode"));
                    } else {
                        MediationInitializer.EInitStatus initStatus = MediationInitializer.getInstance()
                                .getCurrentInitStatus();
                        // A failed initialization rejects the request immediately, using the
                        // init-failed error built for rewarded video.
                        if (initStatus == MediationInitializer.EInitStatus.INIT_FAILED) {
                            instance.mLoggerManager.log(tag, "init() had failed", 3);
                            RVDemandOnlyListenerWrapper.sInstance.onRewardedVideoAdLoadFailed(requestedInstanceId,
                                    ErrorBuilder.buildInitFailedError("init() had failed",
                                            "Rewarded Video"));
                        } else if (initStatus == MediationInitializer.EInitStatus.INIT_IN_PROGRESS) {
                            // An initialization still running after more than 15 seconds is
                            // treated as failed; a shorter wait queues the instance id instead of
                            // loading it now.
                            if (MediationInitializer.getInstance().isInProgressMoreThan15Secs()) {
                                instance.mLoggerManager.log(tag, "init() had failed", 3);
                                RVDemandOnlyListenerWrapper.sInstance.onRewardedVideoAdLoadFailed(requestedInstanceId,
                                        ErrorBuilder.buildInitFailedError("init() had failed",
                                                "Rewarded Video"));
                            } else {
                                // Queued until initialization completes
                                synchronized (instance.mDemandOnlyRvLoadBeforeInitCompleted) {
                                    instance.mDemandOnlyRvLoadBeforeInitCompleted.add(requestedInstanceId);
                                }
                            }
                        } else {
                            // The manager check and the queueing share the queue's lock, so a
                            // request is either queued or sees a ready manager, never neither.
                            boolean managerReady;
                            synchronized (instance.mDemandOnlyRvLoadBeforeInitCompleted) {
                                managerReady = instance.mDemandOnlyRvManager != null;
                                if (!managerReady) {
                                    instance.mDemandOnlyRvLoadBeforeInitCompleted.add(requestedInstanceId);
                                }
                            }
                            if (managerReady) {
                                // Loading also needs rewarded-video settings in the current server
                                // response; if any link in that chain is null, the request fails
                                // with an init-failed error.
                                if (instance.mCurrentServerResponse != null
                                        && instance.mCurrentServerResponse.mConfigurations != null
                                        && instance.mCurrentServerResponse.mConfigurations.mRewardedVideoConfig != null) {
                                    instance.mDemandOnlyRvManager.loadRewardedVideoWithAdm(requestedInstanceId, null, false);
                                } else {
                                    instance.mLoggerManager.log(tag, "No rewarded video configurations found", 3);
                                    RVDemandOnlyListenerWrapper.sInstance.onRewardedVideoAdLoadFailed(requestedInstanceId,
                                            ErrorBuilder.buildInitFailedError(
                                                    "the server response does not contain rewarded video data",
                                                    "Rewarded Video"));
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    instance.mLoggerManager.logException(tag, "loadISDemandOnlyRewardedVideo", e);
                    RVDemandOnlyListenerWrapper.sInstance.onRewardedVideoAdLoadFailed(requestedInstanceId,
                            new IronSourceError(510, e.getMessage()));
                }
            }
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback adCallback) {
        UnifiedRewardedCallback callback = (UnifiedRewardedCallback) adCallback;
        // The public availability check runs first; if no ad is ready, the callback is told
        // directly and the SDK is not touched.
        if (IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId)) {
            String requestedInstanceId = instanceId;
            IronSourceObject instance = IronSourceObject.getInstance();
            IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.API;
            synchronized (instance) {
                instance.mLoggerManager.log(tag, "showISDemandOnlyRewardedVideo() instanceId=" + requestedInstanceId, 1);
                try {
                    // Mediation-mode initialization and a missing manager both end in a show
                    // failure through the wrapper, not through the callback.
                    if (!instance.mIsDemandOnlyRv) {
                        instance.mLoggerManager.log(tag,
                                "Rewarded video was initialized in mediation mode. Use showRewardedVideo instead", 3);
                        RVDemandOnlyListenerWrapper.sInstance.onRewardedVideoAdShowFailed(requestedInstanceId,
                                new IronSourceError(508,
                                        "Rewarded video was initialized in mediation mode. Use showRewardedVideo instead"));
                    } else if (instance.mDemandOnlyRvManager == null) {
                        instance.mLoggerManager.log(tag, "Rewarded video was not initiated", 3);
                        RVDemandOnlyListenerWrapper.sInstance.onRewardedVideoAdShowFailed(requestedInstanceId,
                                new IronSourceError(508, "Rewarded video was not initiated"));
                    } else {
                        instance.mDemandOnlyRvManager.showRewardedVideo(requestedInstanceId);
                    }
                } catch (Exception e) {
                    instance.mLoggerManager.logException(tag, "showISDemandOnlyRewardedVideo", e);
                    RVDemandOnlyListenerWrapper.sInstance.onRewardedVideoAdShowFailed(requestedInstanceId,
                            new IronSourceError(510, e.getMessage()));
                }
            }
        } else {
            callback.onAdShowFailed();
        }
    }

    /**
     * Nothing is released here; the listener stays installed on the shared wrapper until the next
     * load replaces it.
     */
    @Override
    public void onDestroy() {
    }
}
