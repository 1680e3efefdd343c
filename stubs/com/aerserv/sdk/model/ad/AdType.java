// Compile stand-in for AerServ SDK class com.aerserv.sdk.model.ad.AdType (not served): only what ads.bridge uses.
package com.aerserv.sdk.model.ad;

public enum AdType {
    EXPANDED_MRAID, HTML, MRAID, THIRD_PARTY, VAST, VIDEO, VIDEO_WITH_END_CARD;
}
