// Compile stand-in for InMobi SDK class com.inmobi.ads.InMobiInterstitial (not served): only what ads.bridge uses.
package com.inmobi.ads;

public class InMobiInterstitial {
    public interface InterstitialAdListener2 {
    }
}
