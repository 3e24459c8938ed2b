/*
 * Runs one request round trip: run() posts the i() payload and turns the first "results" entry of
 * the reply into an a.c result for a(result), or passes a failure code to a(int). The subclass's
 * c() is checked before either path and, when true, suppresses both. Parsing tolerates a missing
 * params or result field but drops the reply when the results array itself cannot be read.
 */
package com.applovin.impl.sdk.d;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.applovin.impl.sdk.j;

public abstract class ae extends ab {
    public abstract boolean c();

    public abstract void a(com.applovin.impl.sdk.a.c result);

    public ae(String taskName, j sdk) {
        super(taskName, sdk);
    }

    @Override
    public void run() {
        a(i(), new com.applovin.impl.sdk.network.a.c<JSONObject>() {
            @Override
            public void a(JSONObject response, int i) {
                // When c() is true the reply is ignored entirely, including the helper calls
                // below.
                if (!ae.this.c()) {
                    com.applovin.impl.sdk.a.c apiResult = null;
                    try {
                        // Throws JSONException if "results" is missing or empty, which jumps to
                        // the log below and gives no result callback.
                        JSONObject firstResult = (JSONObject) response.getJSONArray("results").get(0);
                        com.applovin.impl.mediation.d.b.d(firstResult, sdk);
                        com.applovin.impl.mediation.d.b.c(response, sdk);
                        // missing fields fall back to empty params and a timeout result
                        Map<String, String> params;
                        try {
                            params = JsonUtils.toStringMap((JSONObject) firstResult.get("params"));
                        } catch (Throwable e) {
                            params = Collections.emptyMap();
                        }
                        String resultCode;
                        try {
                            resultCode = firstResult.getString("result");
                        } catch (Throwable e) {
                            // A first entry with no "result" string is reported as
                            // network_timeout; for example, an entry of {} yields
                            // (network_timeout, empty params).
                            resultCode = "network_timeout";
                        }
                        apiResult = new com.applovin.impl.sdk.a.c(resultCode, params);
                    } catch (JSONException e) {
                        ae.this.a("Unable to parse API response", e);
                    }
                    if (apiResult != null) {
                        ae.this.a(apiResult);
                    }
                }
            }

            @Override
            public void a(int i) {
                if (!ae.this.c()) {
                    ae.this.a(i);
                }
            }
        });
    }
}
