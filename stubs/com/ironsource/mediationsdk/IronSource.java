// Stand-in for the ironSource SDK facade (com.ironsource.mediationsdk.IronSource); only the calls the
// Appodeal adapter and the app's offerwall make. The offerwall reaches no server: its opening is
// logged (tag IronSource).
package com.ironsource.mediationsdk;

public class IronSource {
    public static void showOfferwall() {
        android.util.Log.d("IronSource", "Offerwall opened");
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        DemandOnlyRvManager manager = IronSourceObject.getInstance().mDemandOnlyRvManager;
        return manager != null && manager.isRewardedVideoAvailable(instanceId);
    }
}
