// Stand-in for the Appodeal SDK's logger (com.appodeal.ads.utils.Log); writes to android.util.Log.
package com.appodeal.ads.utils;

public class Log {
    private static final String TAG = "Appodeal";

    /** How much the SDK writes to the log. */
    public enum LogLevel {
        none,
        debug
    }

    public static void log(String key, String event, String message) {
        android.util.Log.d(TAG, key + " [" + event + "]: " + message);
    }

    public static void log(String key, String event) {
        android.util.Log.d(TAG, key + " [" + event + "]");
    }

    public static void log(Exception e) {
        android.util.Log.w(TAG, e);
    }
}
