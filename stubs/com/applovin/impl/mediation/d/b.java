// Stand-in for the AppLovin mediation helper (com.applovin.impl.mediation.d.b): the cleartext check
// for a domain, endpoint addresses and headers, and the handling of a mediation response.
package com.applovin.impl.mediation.d;

import android.security.NetworkSecurityPolicy;

import com.applovin.impl.sdk.j;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class b {
    /** Whether cleartext traffic is permitted to the domain, or to any domain when it is null. */
    public static boolean a(String domain) {
        NetworkSecurityPolicy policy = NetworkSecurityPolicy.getInstance();
        return domain == null ? policy.isCleartextTrafficPermitted() : policy.isCleartextTrafficPermitted(domain);
    }

    public static String a(String endpoint, j sdk) {
        return sdk.a(com.applovin.impl.sdk.b.d.endpoint) + endpoint;
    }

    public static String b(String endpoint, j sdk) {
        return sdk.a(com.applovin.impl.sdk.b.d.backupEndpoint) + endpoint;
    }

    public static Map<String, String> e(j sdk) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    /** A result entry of a mediation response: it is logged. */
    public static void d(JSONObject result, j sdk) {
        sdk.m.b("MediationUtils", "Result: " + result);
    }

    /** A whole mediation response: the settings it carries are kept in the SDK's settings. */
    public static void c(JSONObject response, j sdk) {
        JSONObject settings = response.optJSONObject("settings");
        if (settings != null) {
            for (java.util.Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                String key = keys.next();
                sdk.settings.put(key, settings.opt(key));
            }
        }
    }
}
