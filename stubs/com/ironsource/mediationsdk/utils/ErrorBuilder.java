// Stand-in for the ironSource SDK error builder, as far as the rewarded adapter calls it.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class ErrorBuilder {

    private ErrorBuilder() {
    }

    /** The error ironSource reports when an ad unit is used after its init failed (code 508, as for its other init errors). */
    public static IronSourceError buildInitFailedError(String message, String adUnit) {
        return new IronSourceError(508, adUnit + " init failed: " + message);
    }
}
