/*
 * Reads the in-app purchase amount from server responses and stores it in UserSettings. A response
 * without "inapp_amount" leaves the settings untouched.
 */
package com.appodeal.ads.placement;

import android.content.Context;

import com.appodeal.ads.AdRequest;
import com.appodeal.ads.ServerResponseHandler;

import org.json.JSONObject;

public class InAppAmountHandler implements ServerResponseHandler.ResponseListener {
    public final Context context;

    public InAppAmountHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onRequestComplete(AdRequest adRequest) {

    }

    @Override
    public void onServerResponse(JSONObject response, AdRequest adRequest, String status) {
        if (response.has("inapp_amount")) {
            // A non-numeric value becomes 0, so hasInApps is true only for a positive amount: 12.5
            // gives true, while 0 or -3 gives false.
            UserSettings.inAppAmount = (float) response.optDouble("inapp_amount", 0);
            UserSettings.hasInApps = UserSettings.inAppAmount > 0;
            UserSettings.update(context);
        }
    }
}
