// Compile stand-in for Fyber SDK class com.fyber.ads.Ad (not served): only what ads.bridge uses.
package com.fyber.ads;

public class Ad {
    public boolean canStart() { return false; }
    public AdFormat getAdFormat() { return null; }
    public String getPlacementId() { return null; }
}
