// Stand-in for the ironSource logger (com.ironsource.mediationsdk.logger.IronSourceLogger): its tags.
package com.ironsource.mediationsdk.logger;

public class IronSourceLogger {
    public enum IronSourceTag {
        API
    }
}
