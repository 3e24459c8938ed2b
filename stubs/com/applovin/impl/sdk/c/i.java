// Stand-in for the AppLovin SDK task type (com.applovin.impl.sdk.c.i), returned by a task's a().
package com.applovin.impl.sdk.c;

public class i {
    public final String a;

    public i(String name) {
        this.a = name;
    }
}
