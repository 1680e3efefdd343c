// Compile stand-in for AerServ SDK class com.aerserv.sdk.AerServInterstitial (not served): only what ads.bridge uses.
package com.aerserv.sdk;

public class AerServInterstitial {
}
