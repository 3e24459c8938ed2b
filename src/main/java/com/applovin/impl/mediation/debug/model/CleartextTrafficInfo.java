/*
 * Gathers cleartext-traffic settings for display. The enabled flag comes from an app-info object,
 * and configured, description and domainsValid come from an optional "cleartext_traffic" JSON
 * object. Every constructor branch assigns all three remaining finals, which the compiler requires
 * of final fields.
 */
package com.applovin.impl.mediation.debug.model;

import com.applovin.impl.sdk.utils.JsonUtils;

import com.applovin.impl.mediation.d.b;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.utils.c;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CleartextTrafficInfo
{
    public final String description;
    public final boolean configured;
    public final boolean enabled;
    public final boolean domainsValid;

    public CleartextTrafficInfo(final JSONObject json, final j sdk) {
        if (sdk == null) {
            throw null;
        }
        final c appInfo = c.a(j.applicationContext);
        // True when field d of the object returned by c.a for the application context is nonzero.
        this.enabled = (appInfo.d != 0);
        final JSONObject cleartextTraffic = JsonUtils.getJSONObject(json, "cleartext_traffic", null, sdk);
        if (cleartextTraffic != null) {
            this.configured = true;
            this.description = JsonUtils.getString(cleartextTraffic, "description", "", sdk);
            final String domain = null;
            if (b.a(domain)) {
                this.domainsValid = true;
            }
            else {
                List<String> domains = new ArrayList<>();
                try {
                    final JSONArray jsonArray = JsonUtils.getJSONArray(cleartextTraffic, "domains", null, sdk);
                    if (jsonArray != null) {
                        domains = JsonUtils.toList(jsonArray);
                    }
                }
                catch (JSONException ex) {
                    // unreadable domains leave the list empty
                }
                // An empty or missing "domains" list counts as invalid rather than vacuously
                // valid.
                if (domains.size() > 0) {
                    // every listed domain has to pass the check
                    boolean allValid = true;
                    // The loop stops at the first domain b.a rejects. With ["x", "y"] and "x"
                    // rejected, the result is false and "y" is never checked.
                    for (final String s : domains) {
                        if (!b.a(s)) {
                            allValid = false;
                            break;
                        }
                    }
                    this.domainsValid = allValid;
                }
                else {
                    this.domainsValid = false;
                }
            }
        }
        else {
            // Without the JSON object, the entry is unconfigured and has an empty description, and
            // domainsValid depends only on b.a applied to null.
            this.configured = false;
            this.description = "";
            this.domainsValid = b.a(null);
        }
    }
}
