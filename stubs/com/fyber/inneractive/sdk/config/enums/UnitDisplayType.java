// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.config.enums.UnitDisplayType (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    BANNER, DEFAULT, INTERSTITIAL, LANDSCAPE, MRECT, REWARDED, SQUARE, VERTICAL;
}
