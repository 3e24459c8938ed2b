// Stand-in for the Appodeal SDK's app-event tracker interface (com.appodeal.ads.d): told when the
// app becomes active (a) and inactive (b).
package com.appodeal.ads;

import android.content.Context;

public interface d {
    void a(Context context, RestrictedData restrictedData);

    void b(Context context, RestrictedData restrictedData);
}
