// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColonyInterstitialListener (not served): only what ads.bridge uses.
package com.adcolony.sdk;

/**
 * Every callback here is abstract, so subclasses must implement all of them; the AdColony SDK's
 * class leaves only onRequestFilled abstract.
 */
public abstract class AdColonyInterstitialListener {
    public abstract void onAudioStarted(AdColonyInterstitial value);
    public abstract void onAudioStopped(AdColonyInterstitial value);
    public abstract void onClicked(AdColonyInterstitial value);
    public abstract void onClosed(AdColonyInterstitial value);
    public abstract void onExpiring(AdColonyInterstitial value);
    public abstract void onIAPEvent(AdColonyInterstitial arg0, String arg1, int arg2);
    public abstract void onLeftApplication(AdColonyInterstitial value);
    public abstract void onOpened(AdColonyInterstitial value);
    public abstract void onRequestFilled(AdColonyInterstitial value);
    public abstract void onRequestNotFilled(AdColonyZone value);
}
