// Stand-in for the AppLovin SDK helper that tells whether a class is on the class path.
package com.applovin.impl.sdk.utils;

public final class Utils {

    private Utils() {
    }

    /** Whether a class of that name can be loaded. */
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
