// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.InterstitialAd (not served): only what ads.bridge uses.
package com.millennialmedia;

public class InterstitialAd {
    public void setListener(InterstitialAd.InterstitialListener value) { }
    public interface InterstitialListener {
    }
}
