// Compile stand-in for Inneractive SDK class com.inneractive.api.ads.sdk.InneractiveInterstitialView (not served): only what ads.bridge uses.
package com.inneractive.api.ads.sdk;

public class InneractiveInterstitialView {
    public InneractiveInterstitialView.InneractiveInterstitialAdListener getInterstitialAdListener() { return null; }
    public void setInterstitialAdListener(InneractiveInterstitialView.InneractiveInterstitialAdListener value) { }
    public interface InneractiveInterstitialAdListener {
    }
}
