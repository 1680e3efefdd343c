// Compile stand-in for Smaato SDK class com.smaato.soma.interstitial.Interstitial (not served): only what ads.bridge uses.
package com.smaato.soma.interstitial;

public class Interstitial {
    public com.smaato.soma.AdSettings getAdSettings() { return null; }
}
