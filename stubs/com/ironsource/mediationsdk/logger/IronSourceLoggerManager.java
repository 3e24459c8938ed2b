// Stand-in for the ironSource logger manager (com.ironsource.mediationsdk.logger.IronSourceLoggerManager);
// writes to android.util.Log at the given level (0 verbose, 1 info, 2 warning, 3 error).
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronSourceLoggerManager {
    private static final String TAG = "ironSource";

    public void log(IronSourceLogger.IronSourceTag tag, String message, int level) {
        Log.println(level >= 3 ? Log.ERROR : level == 2 ? Log.WARN : level == 1 ? Log.INFO : Log.VERBOSE,
                TAG, tag + ": " + message);
    }

    public void logException(IronSourceLogger.IronSourceTag tag, String message, Throwable e) {
        Log.e(TAG, tag + ": " + message, e);
    }
}
