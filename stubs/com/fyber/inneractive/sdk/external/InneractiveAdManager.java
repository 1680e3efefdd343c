// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.external.InneractiveAdManager (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    public static String getVersion() { return null; }
}
