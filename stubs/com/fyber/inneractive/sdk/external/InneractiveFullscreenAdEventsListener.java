// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener {
    void onAdClicked(InneractiveAdSpot value);
    void onAdDismissed(InneractiveAdSpot value);
    void onAdImpression(InneractiveAdSpot value);
    void onAdWillCloseInternalBrowser(InneractiveAdSpot value);
    void onAdWillOpenExternalApp(InneractiveAdSpot value);
}
