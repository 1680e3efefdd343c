// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.internal.adapters.AdAdapter (not served): only what ads.bridge uses.
package com.facebook.ads.internal.adapters;

public class AdAdapter {
    public com.facebook.ads.internal.protocol.AdPlacementType getPlacementType() { return null; }
}
