// Stand-in for the AppLovin SDK network request (com.applovin.impl.sdk.network.b) and its builder b.a.
package com.applovin.impl.sdk.network;

import com.applovin.impl.sdk.j;

import java.util.Map;

import org.json.JSONObject;

public class b<T> {
    public final String method;
    public final String url;
    public final String backupUrl;
    public final Map<String, String> headers;
    public final JSONObject body;
    public final T emptyResponse;
    public final int timeoutMillis;

    public b(a<T> builder) {
        this.method = builder.a;
        this.url = builder.b;
        this.backupUrl = builder.c;
        this.headers = builder.headers;
        this.body = builder.f;
        this.emptyResponse = builder.g;
        this.timeoutMillis = builder.i;
    }

    public static class a<T> {
        public final j sdk;
        public String a;
        public String b;
        public String c;
        public Map<String, String> headers;
        public JSONObject f;
        public T g;
        public int i;

        public a(j sdk) {
            this.sdk = sdk;
        }
    }
}
