// Stand-in for the Appodeal AdMob adapter's network class (com.appodeal.ads.adapters.admob.AdmobNetwork):
// the request params an AdMob ad loads with, and AdMob's error codes as Appodeal load errors.
package com.appodeal.ads.adapters.admob;

import com.appodeal.ads.LoadingError;
import com.google.android.gms.ads.AdRequest;

public class AdmobNetwork {
    public static LoadingError mapError(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return LoadingError.RequestError;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return LoadingError.ConnectionError;
            case AdRequest.ERROR_CODE_NO_FILL:
                return LoadingError.NoFill;
            default:
                return LoadingError.InternalError;
        }
    }

    public static class RequestParams {
        public final String key;
        public final AdRequest request;

        public RequestParams(String key, AdRequest request) {
            this.key = key;
            this.request = request;
        }
    }
}
