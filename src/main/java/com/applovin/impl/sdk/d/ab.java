/*
 * Sends a JSON body as a POST through the SDK's request queue and builds that body. i() fills in
 * optional identity tokens, each gated by a setting flag, and then lets the subclass add its own
 * fields through a(JSONObject). The subclass supplies b(), from which both builder.b and builder.c
 * are derived. Replies reach the caller only through the callback passed to a(JSONObject,
 * callback).
 */
package com.applovin.impl.sdk.d;

import com.applovin.impl.sdk.utils.JsonUtils;

import org.json.JSONObject;

import com.applovin.impl.sdk.j;

public abstract class ab extends a {

    public ab(String taskName, j sdk) {
        // Passes false for allowRetry because retries for this request are set on the network task
        // instead, in a(JSONObject, callback).
        super(taskName, sdk, false);
    }

    public abstract String b();

    public abstract void a(int i);

    public abstract void a(JSONObject jsonObject);

    public void a(JSONObject body, com.applovin.impl.sdk.network.a.c<JSONObject> callback) {
        com.applovin.impl.sdk.network.b.a<JSONObject> builder = new com.applovin.impl.sdk.network.b.a<>(sdk);
        builder.b = com.applovin.impl.mediation.d.b.a(b(), sdk);
        builder.c = com.applovin.impl.mediation.d.b.b(b(), sdk);
        builder.headers = com.applovin.impl.mediation.d.b.e(sdk);
        builder.a = "POST";
        builder.f = body;
        builder.g = new JSONObject();
        builder.i = sdk.a(com.applovin.impl.sdk.b.d.bP);
        com.applovin.impl.sdk.network.b<JSONObject> request = new com.applovin.impl.sdk.network.b<>(builder);

        // This anonymous x subclass forwards success (the body plus an int code) and failure codes
        // unchanged to the caller's callback.
        x<JSONObject> requestService = new x<JSONObject>(request, sdk, false) {
            @Override
            public void a(JSONObject jsonObject, int i) {
                callback.a(jsonObject, i);
            }

            @Override
            public void a(int i) {
                callback.a(i);
            }
        };

        requestService.retryCountSetting = com.applovin.impl.sdk.b.d.aN;
        requestService.retryDelaySetting = com.applovin.impl.sdk.b.d.aO;
        // Hands the task to sdk.n to run; results come back only through the callback, not as a
        // return value.
        sdk.n.a(requestService);
    }

    public JSONObject i() {
        JSONObject jsonPayload = new JSONObject();
        String dbCuid = sdk.v.b;

        // cuid is added only when setting dU is on and n.b accepts the value.
        if (sdk.a(com.applovin.impl.sdk.b.d.dU) && com.applovin.impl.sdk.utils.n.b(dbCuid)) {
            JsonUtils.putString(jsonPayload, "cuid", dbCuid, sdk);
        }

        if (sdk.a(com.applovin.impl.sdk.b.d.dW)) {
            JsonUtils.putString(jsonPayload, "compass_random_token", sdk.v.c, sdk);
        }

        if (sdk.a(com.applovin.impl.sdk.b.d.dY)) {
            JsonUtils.putString(jsonPayload, "applovin_random_token", sdk.v.applovinRandomToken, sdk);
        }

        // let the subclass add its own request fields
        a(jsonPayload);

        return jsonPayload;
    }
}
