// Compile stand-in for Smaato SDK class com.smaato.soma.internal.ReceivedBanner (not served): only what ads.bridge uses.
package com.smaato.soma.internal;

public class ReceivedBanner {
    public com.smaato.soma.AdType getAdType() { return null; }
    public String getClickUrl() { return null; }
    public String getRichMediaData() { return null; }
    public boolean isMediationSuccess() { return false; }
}
