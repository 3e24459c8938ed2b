// Stand-in for the Appodeal SDK's load errors (com.appodeal.ads.LoadingError), which adapters report.
package com.appodeal.ads;

public enum LoadingError {
    NoFill,
    InternalError,
    RequestError,
    ConnectionError
}
