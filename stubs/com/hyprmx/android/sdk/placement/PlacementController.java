// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.placement.PlacementController (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
