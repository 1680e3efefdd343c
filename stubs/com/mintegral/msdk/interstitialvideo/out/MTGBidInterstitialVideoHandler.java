// Compile stand-in for Mintegral SDK class com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler (not served): only what ads.bridge uses.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGBidInterstitialVideoHandler {
}
