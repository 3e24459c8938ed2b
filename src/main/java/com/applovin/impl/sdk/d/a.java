package com.applovin.impl.sdk.d;

import android.content.Context;

import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.p;

/**
 * Base for runnable SDK tasks; every logging helper below passes tag, the task name, as its tag.
 */
public abstract class a implements Runnable {

    public final j sdk;
    public final p logger;
    public final String tag;
    public final Context context;
    public final boolean allowRetry;

    public a(String taskName, j sdk, boolean allowRetry) {
        this.tag = taskName;
        this.sdk = sdk;
        this.logger = sdk.m;
        // context comes from the static j.applicationContext, not from the sdk argument.
        this.context = j.applicationContext;
        this.allowRetry = allowRetry;
    }

    public abstract com.applovin.impl.sdk.c.i a();

    public void c(String s) {
        logger.a(tag, s, null);
    }

    public void a(String s, Throwable e) {
        logger.a(tag, true, s, e);
    }

    public void a(String s) {
        logger.b(tag, s);
    }

    public void b(String s) {
        logger.c(tag, s);
    }

    public void d(String s) {
        logger.e(tag, s);
    }

}
