// Compile stand-in for Fyber SDK class com.fyber.ads.AdFormat (not served): only what ads.bridge uses.
package com.fyber.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, OFFER_WALL, REWARDED_VIDEO, UNKNOWN;
}
