// Stand-in for the AppLovin SDK's core object under its readable name (the SDK itself is not rebuilt).
// The obfuscated name of the same core, com.applovin.impl.sdk.j, extends it.
package com.applovin.impl.sdk;

public abstract class AppLovinSdkCore {
}
