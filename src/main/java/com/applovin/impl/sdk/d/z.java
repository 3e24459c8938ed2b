package com.applovin.impl.sdk.d;

import com.applovin.impl.sdk.utils.JsonUtils;

import com.applovin.impl.sdk.j;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Template task: c() supplies the result to report, and when it returns null, d() runs instead and
 * no request is sent.
 */
public abstract class z extends ab {
    public z(String str, j appLovinSdkCore) {
        super(str, appLovinSdkCore);
    }

    public abstract void d();

    public abstract void b(JSONObject jSONObject);

    public abstract com.applovin.impl.sdk.a.c c();

    @Override
    public void run() {
        com.applovin.impl.sdk.a.c apiResultPrepareRequest = c();
        if (apiResultPrepareRequest != null) {
            final JSONObject jSONObjectBuildRequestBody = i();
            JsonUtils.putString(jSONObjectBuildRequestBody, "result", apiResultPrepareRequest.a, this.sdk);
            // "params" is added only when the result carries a map.
            Map<String, String> map = apiResultPrepareRequest.b;
            if (map != null) {
                JSONObject jSONObject = new JSONObject(map);
                j appLovinSdkCore = this.sdk;
                try {
                    jSONObjectBuildRequestBody.put("params", jSONObject);
                } catch (JSONException e10) {
                    // A failed put is logged only when the core is present. Either way the request
                    // still goes out, just without "params".
                    if (appLovinSdkCore != null) {
                        appLovinSdkCore.m.a("JsonUtils", true, "Failed to put JSON property for key = params", e10);
                    }
                }
            }
            // The success body is cast to JSONObject before b() sees it. A failure reports only
            // its status code to a(int).
            a(jSONObjectBuildRequestBody, new com.applovin.impl.sdk.network.a.c() {
                @Override
                public void a(Object obj, int i4) {
                    z.this.b((JSONObject) obj);
                }

                @Override
                public void a(int i4) {
                    z.this.a(i4);
                }
            });
        } else {
            d();
        }
    }
}
