// Stand-in for the AppLovin MAX adapter interface (com.applovin.mediation.adapter.MaxAdapter); only
// the members the mediation code calls.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    String getSdkVersion();

    String getAdapterVersion();
}
