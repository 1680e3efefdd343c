// Compile stand-in for Smaato SDK class com.smaato.soma.internal.vast.VASTAd (not served): only what ads.bridge uses.
package com.smaato.soma.internal.vast;

public class VASTAd {
    public CompanionAd getCompanionAd() { return null; }
    public java.util.Vector getImpressionTracker() { return null; }
    public String getVideoClickThrough() { return null; }
    public java.util.Vector getVideoClickTracking() { return null; }
    public android.net.Uri getVideoURL() { return null; }
}
