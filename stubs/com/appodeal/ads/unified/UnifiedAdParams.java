// Stand-in for the Appodeal unified adapter API (com.appodeal.ads.unified.UnifiedAdParams): the
// SDK's parameters handed to an adapter's load.
package com.appodeal.ads.unified;

public interface UnifiedAdParams {
}
