// Stand-in for the Appodeal SDK's preference store under its obfuscated name (com.appodeal.ads.bp):
// the same store as PreferenceStore, with the preferences in field b.
package com.appodeal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class bp {
    public final SharedPreferences b;

    public bp(SharedPreferences preferences) {
        this.b = preferences;
    }

    public static bp a(Context context, String name) {
        return new bp(PreferenceStore.get(context, name).preferences);
    }
}
