// Compile stand-in for Inneractive SDK class com.inneractive.api.ads.sdk.InneractiveGlobalConfig (not served): only what ads.bridge uses.
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {
    public String getAppId() { return null; }
}
