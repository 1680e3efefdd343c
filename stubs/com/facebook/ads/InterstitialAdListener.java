// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.InterstitialAdListener (not served): only what ads.bridge uses.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdClicked(Ad value);
    void onAdLoaded(Ad value);
    void onError(Ad arg0, AdError arg1);
    void onInterstitialDismissed(Ad value);
    void onInterstitialDisplayed(Ad value);
    void onLoggingImpression(Ad value);
}
