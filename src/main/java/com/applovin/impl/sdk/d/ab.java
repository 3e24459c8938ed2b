package com.applovin.impl.sdk.d;

import com.applovin.impl.sdk.utils.JsonUtils;

import org.json.JSONObject;

import com.applovin.impl.sdk.j;

/**
 * Tasks here are always built with allowRetry false; subclasses name the endpoint through b() and
 * add their fields in a(JSONObject).
 */
public abstract class ab extends a {

    public ab(String taskName, j sdk) {
        super(taskName, sdk, false);
    }

    public abstract String b();

    public abstract void a(int i);

    public abstract void a(JSONObject jsonObject);

    /**
     * Sends body as a POST and hands the response or error code straight to callback; b() is
     * called twice, so it must return the same value each time.
     */
    public void a(JSONObject body, com.applovin.impl.sdk.network.a.c<JSONObject> callback) {
        com.applovin.impl.sdk.network.b.a<JSONObject> builder = new com.applovin.impl.sdk.network.b.a<>(b_4);
        builder.b = com.applovin.impl.mediation.d.b.a(b(), b_4);
        builder.c = com.applovin.impl.mediation.d.b.b(b(), b_4);
        builder.d_3 = com.applovin.impl.mediation.d.b.e(b_4);
        builder.a = "POST";
        builder.f = body;
        builder.g = new JSONObject();
        builder.i = b_4.a(com.applovin.impl.sdk.b.d.bP);
        com.applovin.impl.sdk.network.b<JSONObject> request = new com.applovin.impl.sdk.network.b<>(builder);

        x<JSONObject> requestService = new x<JSONObject>(request, b_4, false) {
            @Override
            public void a(JSONObject jsonObject, int i) {
                callback.a(jsonObject, i);
            }

            @Override
            public void a(int i) {
                callback.a(i);
            }
        };

        requestService.f_3 = com.applovin.impl.sdk.b.d.aN;
        requestService.g_3 = com.applovin.impl.sdk.b.d.aO;
        b_4.n.a(requestService);
    }

    public JSONObject i() {
        JSONObject jsonPayload = new JSONObject();
        String dbCuid = b_4.v.b;

        // cuid is added only when setting dU is on and the n.b check passes; each token depends
        // only on its own setting.
        if (b_4.a(com.applovin.impl.sdk.b.d.dU) && com.applovin.impl.sdk.utils.n.b(dbCuid)) {
            JsonUtils.putString(jsonPayload, "cuid", dbCuid, b_4);
        }

        if (b_4.a(com.applovin.impl.sdk.b.d.dW)) {
            JsonUtils.putString(jsonPayload, "compass_random_token", b_4.v.c, b_4);
        }

        if (b_4.a(com.applovin.impl.sdk.b.d.dY)) {
            JsonUtils.putString(jsonPayload, "applovin_random_token", b_4.v.d_3, b_4);
        }

        // let the subclass add its own request fields
        a(jsonPayload);

        return jsonPayload;
    }
}
