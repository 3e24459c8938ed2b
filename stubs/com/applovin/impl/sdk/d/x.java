// Stand-in for the AppLovin SDK request task (com.applovin.impl.sdk.d.x). No ad server is reached
// here: running it reports the request as failed through a(int), with NO_CONNECTION.
package com.applovin.impl.sdk.d;

import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.network.b;

public abstract class x<T> extends a {
    /** The error code of a request that reached no server. */
    public static final int NO_CONNECTION = -1;

    public final b<T> request;
    public com.applovin.impl.sdk.b.d<Integer> retryCountSetting;
    public com.applovin.impl.sdk.b.d<Integer> retryDelaySetting;

    public x(b<T> request, j sdk, boolean allowRetry) {
        super("TaskRepeatRequest", sdk, allowRetry);
        this.request = request;
    }

    public abstract void a(T response, int code);

    public abstract void a(int code);

    @Override
    public com.applovin.impl.sdk.c.i a() {
        return new com.applovin.impl.sdk.c.i(tag);
    }

    @Override
    public void run() {
        d(request.method + " " + request.url + " failed: no server");
        a(NO_CONNECTION);
    }
}
