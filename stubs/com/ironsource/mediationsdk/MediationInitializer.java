// Stand-in for the ironSource SDK's init state (com.ironsource.mediationsdk.MediationInitializer).
package com.ironsource.mediationsdk;

/**
 * Holds init status with no init of its own: status and start time change only when callers set
 * these public fields, unlike the SDK's, which sets them while running init.
 */
public class MediationInitializer {
    private static final MediationInitializer instance = new MediationInitializer();

    public EInitStatus mInitStatus = EInitStatus.NOT_INIT;
    /** When the current init started, in ms. */
    public long mInitStartTime;

    public static MediationInitializer getInstance() {
        return instance;
    }

    public EInitStatus getCurrentInitStatus() {
        return mInitStatus;
    }

    public boolean isInProgressMoreThan15Secs() {
        return mInitStatus == EInitStatus.INIT_IN_PROGRESS && System.currentTimeMillis() - mInitStartTime > 15000;
    }

    public enum EInitStatus {
        NOT_INIT,
        INIT_IN_PROGRESS,
        INIT_FAILED,
        INITIATED
    }
}
