// Compile stand-in for Smaato SDK class com.smaato.soma.interstitial.InterstitialAdListener (not served): only what ads.bridge uses.
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {
}
