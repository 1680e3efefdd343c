// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.AdType (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk;

public enum AdType {
    AUDIO, BANNER, INTERSTITIAL, VIDEO;
}
