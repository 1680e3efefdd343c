// Compile stand-in for Smaato SDK class com.smaato.soma.interstitial.InterstitialActivity (not served): only what ads.bridge uses.
package com.smaato.soma.interstitial;

public class InterstitialActivity {
}
