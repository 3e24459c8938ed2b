// Stand-in for the AppLovin SDK logger (com.applovin.impl.sdk.p); writes to android.util.Log.
package com.applovin.impl.sdk;

import android.util.Log;

public class p {
    public void a(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public void a(String tag, boolean error, String message, Throwable th) {
        if (error) {
            Log.e(tag, message, th);
        } else {
            Log.w(tag, message, th);
        }
    }

    /** The same as a(String, boolean, String, Throwable), under the name the mediation classes use. */
    public void error(String tag, Boolean error, String message, Throwable th) {
        a(tag, error != null && error, message, th);
    }

    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    public void c(String tag, String message) {
        Log.i(tag, message);
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
