// Compile stand-in for Inneractive SDK class com.inneractive.api.ads.sdk.InneractiveAdManager (not served): only what ads.bridge uses.
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {
    public static String getVersion() { return null; }
}
