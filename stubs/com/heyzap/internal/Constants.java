// Compile stand-in for Heyzap SDK class com.heyzap.internal.Constants (not served): only what ads.bridge uses.
package com.heyzap.internal;

public class Constants {
    public enum AdUnit {
        BANNER, INCENTIVIZED, INTERSTITIAL, NATIVE, OFFERWALL, UNKNOWN, VIDEO;
    }
    public enum CreativeType {
        BANNER, INCENTIVIZED, NATIVE, OFFERWALL, STATIC, UNKNOWN, VIDEO;
    }
}
