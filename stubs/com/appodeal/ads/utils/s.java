// Stand-in for the Appodeal SDK's executors (com.appodeal.ads.utils.s): s.a.f runs network work
// off the calling thread.
package com.appodeal.ads.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class s {
    public static final s a = new s();

    public final Executor f = Executors.newCachedThreadPool();
}
