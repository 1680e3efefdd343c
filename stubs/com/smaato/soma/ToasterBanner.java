// Compile stand-in for Smaato SDK class com.smaato.soma.ToasterBanner (not served): only what ads.bridge uses.
package com.smaato.soma;

public class ToasterBanner {
    public AdSettings getAdSettings() { return null; }
}
