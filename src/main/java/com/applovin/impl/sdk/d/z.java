/*
 * Sends a request only when the subclass has a result to report, and otherwise hands control to
 * the subclass. run asks c() for a result; when it is null, only d() is called. Otherwise run
 * builds a JSON body from i(), adds the result string and an optional params object, and passes
 * the body to a(...). A success reply goes to b(JSONObject) and a failure code goes to a(int).
 */
package com.applovin.impl.sdk.d;

import com.applovin.impl.sdk.utils.JsonUtils;

import com.applovin.impl.sdk.j;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class z extends ab {
    public z(String taskName, j sdk) {
        super(taskName, sdk);
    }

    public abstract void d();

    public abstract void b(JSONObject response);

    public abstract com.applovin.impl.sdk.a.c c();

    @Override
    public void run() {
        com.applovin.impl.sdk.a.c result = c();
        if (result != null) {
            final JSONObject body = i();
            JsonUtils.putString(body, "result", result.a, this.sdk);
            Map<String, String> map = result.b;
            if (map != null) {
                JSONObject params = new JSONObject(map);
                // If adding params fails, the error is only logged, and only when sdk is non-null;
                // the body is still sent without params.
                try {
                    body.put("params", params);
                } catch (JSONException e) {
                    if (sdk != null) {
                        sdk.m.a("JsonUtils", true, "Failed to put JSON property for key = params", e);
                    }
                }
            }
            a(body, new com.applovin.impl.sdk.network.a.c() {
                @Override
                public void a(Object response, int code) {
                    // The reply is cast to JSONObject, so a subclass's b always receives the
                    // object that a(...) delivered.
                    z.this.b((JSONObject) response);
                }

                @Override
                public void a(int code) {
                    z.this.a(code);
                }
            });
        } else {
            d();
        }
    }
}
