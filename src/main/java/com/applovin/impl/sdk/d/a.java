package com.applovin.impl.sdk.d;

import android.content.Context;

import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.p;

/**
 * Base for runnable SDK tasks; every logging helper below passes a_8, the task name, as its tag.
 */
public abstract class a implements Runnable {

    public final j b_4;
    public final p c_3;
    public final String a_8;
    public final Context d_3;
    public final boolean e_3;

    public a(String taskName, j sdk, boolean allowRetry) {
        this.a_8 = taskName;
        this.b_4 = sdk;
        this.c_3 = sdk.m;
        // d_3 comes from the static j.a_8, not from the sdk argument.
        this.d_3 = j.a_8;
        this.e_3 = allowRetry;
    }

    public abstract com.applovin.impl.sdk.c.i a();

    public void c(String s) {
        c_3.a(a_8, s, null);
    }

    public void a(String s, Throwable e) {
        c_3.a(a_8, true, s, e);
    }

    public void a(String s) {
        c_3.b(a_8, s);
    }

    public void b(String s) {
        c_3.c(a_8, s);
    }

    public void d(String s) {
        c_3.e(a_8, s);
    }

}
