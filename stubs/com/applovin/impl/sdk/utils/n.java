// Stand-in for the AppLovin SDK string helper (com.applovin.impl.sdk.utils.n).
package com.applovin.impl.sdk.utils;

import android.text.TextUtils;

public class n {
    /** True for a non-empty string. */
    public static boolean b(String s) {
        return !TextUtils.isEmpty(s);
    }
}
