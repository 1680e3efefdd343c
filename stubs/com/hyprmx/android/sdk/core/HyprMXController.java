// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.core.HyprMXController (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    public com.hyprmx.android.sdk.placement.PlacementController getPlacementController() { return null; }
}
