// Compile stand-in for AerServ SDK class com.aerserv.sdk.model.ad.ProviderAd (not served): only what ads.bridge uses.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    public AdType getAdType() { return null; }
}
