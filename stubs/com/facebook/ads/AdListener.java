// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.AdListener (not served): only what ads.bridge uses.
package com.facebook.ads;

public interface AdListener {
    void onAdClicked(Ad value);
    void onAdLoaded(Ad value);
    void onError(Ad arg0, AdError arg1);
    void onLoggingImpression(Ad value);
}
