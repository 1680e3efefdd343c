// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.placement.PlacementType (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
    public static Object INTERSTITIAL;
    public static Object INVALID;
    public static Object NOT_INITIALIZED;
    public static Object REWARDED;
}
