// Compile stand-in for AerServ SDK class com.aerserv.sdk.AerServConfig (not served): only what ads.bridge uses.
package com.aerserv.sdk;

public class AerServConfig {
    public String getPlc() { return null; }
}
