// Stand-in for the Appodeal SDK's server response handler (com.appodeal.ads.ServerResponseHandler):
// only the listener type its handlers implement.
package com.appodeal.ads;

import org.json.JSONObject;

public class ServerResponseHandler {
    public interface ResponseListener {
        void onRequestComplete(AdRequest adRequest);

        void onServerResponse(JSONObject response, AdRequest adRequest, String status);
    }
}
