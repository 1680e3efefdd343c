// Compile stand-in for AerServ SDK class com.aerserv.sdk.model.vast.VAST (not served): only what ads.bridge uses.
package com.aerserv.sdk.model.vast;

public class VAST {
    public java.util.TreeSet getAds() { return null; }
}
