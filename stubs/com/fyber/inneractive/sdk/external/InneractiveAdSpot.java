// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.external.InneractiveAdSpot (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    public InneractiveAdSpot.AdContent getAdContent() { return null; }
    public InneractiveAdRequest getCurrentProcessedRequest() { return null; }
    public InneractiveUnitController getSelectedUnitController() { return null; }
    public static class AdContent {
        public String getClickThroughUrl() { return null; }
        public boolean isFullscreenAd() { return false; }
        public boolean isVideoAd() { return false; }
    }
}
