/*
 * Wraps a network's spec JSON, the default network data JSON and the SDK core by passing all three
 * to the base spec class, and prints the resulting spec object in toString.
 */
package com.applovin.impl.mediation.signal;

import com.applovin.impl.sdk.AppLovinSdkCore;

import org.json.JSONObject;

public class SignalProviderSpec
    extends BaseSignalProviderSpec
{
    public SignalProviderSpec(JSONObject adNetworkSpecObject, JSONObject defaultNetworkDataObject, AppLovinSdkCore sdk)
    {
        super( adNetworkSpecObject, defaultNetworkDataObject, sdk );
    }

    @Override
    public String toString()
    {
        return "SignalProviderSpec{" +
                "specObject=" + getSpecObject() +
                '}';
    }
}
