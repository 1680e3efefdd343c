// Compile stand-in for AerServ SDK class com.aerserv.sdk.AerServSettings (not served): only what ads.bridge uses.
package com.aerserv.sdk;

public class AerServSettings {
    public static String getSiteId() { return null; }
}
