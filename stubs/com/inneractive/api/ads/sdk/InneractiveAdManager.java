// Compile stand-in for the legacy Inneractive SDK (not served): only what ads.bridge uses.
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {
    // The SDK is absent: no version to report.
    public static String getVersion() {
        return null;
    }
}
