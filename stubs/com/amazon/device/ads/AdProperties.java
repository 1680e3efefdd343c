// Compile stand-in for Amazon Mobile Ads SDK class com.amazon.device.ads.AdProperties (not served): only what ads.bridge uses.
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType {
        IMAGE_BANNER, INTERSTITIAL, MODELESS_INTERSTITIAL, MRAID_1, MRAID_2;
    }
}
