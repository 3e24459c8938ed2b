// Stand-in for the Appodeal SDK's IO helper (com.appodeal.ads.bu): closes quietly.
package com.appodeal.ads;

import java.io.Closeable;

public class bu {
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
