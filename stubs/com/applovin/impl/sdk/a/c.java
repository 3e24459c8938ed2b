// Stand-in for the AppLovin SDK API result (com.applovin.impl.sdk.a.c): a result code and its params.
package com.applovin.impl.sdk.a;

import java.util.Map;

public class c {
    public final String a;
    public final Map<String, String> b;

    public c(String result, Map<String, String> params) {
        this.a = result;
        this.b = params;
    }
}
