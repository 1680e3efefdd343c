// Compile stand-in for Fyber SDK class com.fyber.ads.interstitials.InterstitialActivity (not served): only what ads.bridge uses.
package com.fyber.ads.interstitials;

public class InterstitialActivity {
}
