// Stand-in for the Appodeal ironSource adapter's network class (com.appodeal.ads.adapters.ironsource.IronSourceNetwork):
// the request params an ironSource ad loads with.
package com.appodeal.ads.adapters.ironsource;

public class IronSourceNetwork {
    public static class RequestParams {
        public final String instanceId;

        public RequestParams(String instanceId) {
            this.instanceId = instanceId;
        }
    }
}
