// Stand-in for the Appodeal SDK's user settings (com.appodeal.ads.placement.UserSettings): the user
// id the server gave (-1 before it did) and the in-app purchase amount, saved by update().
package com.appodeal.ads.placement;

import android.content.Context;

import com.appodeal.ads.PreferenceStore;

public class UserSettings {
    private static final UserSettings instance = new UserSettings();

    public static float inAppAmount;
    public static boolean hasInApps;

    public int id = -1;

    public static UserSettings get() {
        return instance;
    }

    public static void update(Context context) {
        PreferenceStore.get(context, "user_settings").preferences.edit()
                .putFloat("inapp_amount", inAppAmount)
                .putBoolean("has_inapps", hasInApps)
                .apply();
    }
}
