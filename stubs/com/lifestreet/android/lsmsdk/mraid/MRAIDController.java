// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.mraid.MRAIDController (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    public MRAIDController.MRAIDPlacementType getPlacementType() { return null; }
    public boolean isInterstitial() { return false; }
    public enum MRAIDPlacementType {
        INLINE, INTERSTITIAL, MRAIDPlacementType;
    }
}
