// Compile stand-in for Smaato SDK class com.smaato.soma.internal.vast.CompanionAd (not served): only what ads.bridge uses.
package com.smaato.soma.internal.vast;

public class CompanionAd {
    public String getCompanionClickThrough() { return null; }
    public java.util.Vector getEvents() { return null; }
    public String getHTMLResource() { return null; }
    public String getStaticResource() { return null; }
}
