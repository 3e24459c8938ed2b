// Stand-in for the AppLovin signal provider spec base (com.applovin.impl.mediation.signal.BaseSignalProviderSpec):
// a network's spec object, with the default network data behind it.
package com.applovin.impl.mediation.signal;

import com.applovin.impl.sdk.AppLovinSdkCore;

import org.json.JSONObject;

public abstract class BaseSignalProviderSpec {
    private final JSONObject specObject;
    private final JSONObject defaultObject;

    public BaseSignalProviderSpec(JSONObject specObject, JSONObject defaultObject, AppLovinSdkCore sdk) {
        this.specObject = specObject;
        this.defaultObject = defaultObject;
    }

    public JSONObject getSpecObject() {
        return specObject;
    }

    /** The key's int from the spec, else from the default data, else the given default. */
    public int getInt(String key, int defaultValue) {
        if (specObject != null && specObject.has(key)) {
            return specObject.optInt(key, defaultValue);
        }
        return defaultObject != null ? defaultObject.optInt(key, defaultValue) : defaultValue;
    }
}
