// Compile stand-in for Inneractive SDK class com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity (not served): only what ads.bridge uses.
package com.inneractive.api.ads.sdk;

public class InneractiveInterstitialAdActivity {
    public static Object getActiveAdListener() { return null; }
}
