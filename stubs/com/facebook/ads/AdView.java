// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.AdView (not served): only what ads.bridge uses.
package com.facebook.ads;

public class AdView {
    public String getPlacementId() { return null; }
    public void setAdListener(AdListener value) { }
}
