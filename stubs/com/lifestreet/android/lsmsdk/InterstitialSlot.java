// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.InterstitialSlot (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    public String getSlotTag() { return null; }
}
