// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColonyInterstitial (not served): only what ads.bridge uses.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    public AdColonyInterstitialListener getListener() { return null; }
    public String getZoneID() { return null; }
    public void setListener(AdColonyInterstitialListener value) { }
}
