// Stand-in for the AppLovin mediation adapter wrapper (com.applovin.impl.mediation.MediationAdapterState):
// an adapter with the logger its errors go to, disabled with a reason.
package com.applovin.impl.mediation;

import com.applovin.impl.sdk.p;
import com.applovin.mediation.adapter.MaxAdapter;

public class MediationAdapterState {
    public final MaxAdapter adapter;
    public final p logger;
    /** Why the adapter was disabled; null while it is enabled. */
    public String disableReason;

    public MediationAdapterState(MaxAdapter adapter, p logger) {
        this.adapter = adapter;
        this.logger = logger;
    }

    public void disable(String reason) {
        disableReason = reason;
    }
}
