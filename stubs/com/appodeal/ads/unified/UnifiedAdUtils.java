// Stand-in for the Appodeal unified adapter API (com.appodeal.ads.unified.UnifiedAdUtils).
package com.appodeal.ads.unified;

import android.app.Activity;
import android.util.DisplayMetrics;

public class UnifiedAdUtils {
    public static float getScreenHeightInDp(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density;
    }
}
