// Compile stand-in for InMobi SDK class com.inmobi.sdk.InMobiSdk (not served): only what ads.bridge uses.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() { return null; }
}
