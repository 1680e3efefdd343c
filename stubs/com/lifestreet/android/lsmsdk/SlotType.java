// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.SlotType (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    INTERSTITIAL, NORMAL;
}
