// Compile stand-in for Amazon Mobile Ads SDK class com.amazon.device.ads.AdRegistration (not served): only what ads.bridge uses.
package com.amazon.device.ads;

public class AdRegistration {
    public static String getVersion() { return null; }
}
