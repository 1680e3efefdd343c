// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.internal.AdPlacement (not served): only what ads.bridge uses.
package com.millennialmedia.internal;

public class AdPlacement {
    public String placementId;
    public java.util.Map getAdPlacementMetaDataMap() { return null; }
    public com.millennialmedia.CreativeInfo getCreativeInfo() { return null; }
    public com.millennialmedia.XIncentivizedEventListener xGetIncentivizedListener() { return null; }
    public void xSetIncentivizedListener(com.millennialmedia.XIncentivizedEventListener value) { }
    public static class RequestState {
        public AdPlacementReporter getAdPlacementReporter() { return null; }
    }
}
