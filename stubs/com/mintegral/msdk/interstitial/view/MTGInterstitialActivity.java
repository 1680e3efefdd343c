// Compile stand-in for Mintegral SDK class com.mintegral.msdk.interstitial.view.MTGInterstitialActivity (not served): only what ads.bridge uses.
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity {
}
