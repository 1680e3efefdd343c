// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.Ad (not served): only what ads.bridge uses.
package com.facebook.ads;

public class Ad {
    public String getPlacementId() { return null; }
}
