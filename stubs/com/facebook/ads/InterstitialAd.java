// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.InterstitialAd (not served): only what ads.bridge uses.
package com.facebook.ads;

public class InterstitialAd {
    public void setAdListener(InterstitialAdListener value) { }
}
