// Compile stand-in for AerServ SDK class com.aerserv.sdk.model.ad.VASTProviderAd (not served): only what ads.bridge uses.
package com.aerserv.sdk.model.ad;

public class VASTProviderAd {
    public com.aerserv.sdk.model.vast.VAST getVast() { return null; }
}
