// Stand-in for the AppLovin SDK app-info helper (com.applovin.impl.sdk.utils.c). Field d holds the
// manifest's usesCleartextTraffic flag bit (nonzero when the app allows cleartext traffic).
package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class c {
    public final int d;

    public c(int usesCleartextTraffic) {
        this.d = usesCleartextTraffic;
    }

    public static c a(Context context) {
        return new c(context.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC);
    }
}
