// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.HyprMXHelper (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    public static HyprMXHelper getInstance() { return null; }
    public String getDistributorId() { return null; }
    public String getPropertyId() { return null; }
}
