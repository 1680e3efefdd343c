// Compile stand-in for Smaato SDK class com.smaato.soma.BannerView (not served): only what ads.bridge uses.
package com.smaato.soma;

public class BannerView {
    public AdSettings getAdSettings() { return null; }
}
