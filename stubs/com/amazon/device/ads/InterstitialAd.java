// Compile stand-in for Amazon Mobile Ads SDK class com.amazon.device.ads.InterstitialAd (not served): only what ads.bridge uses.
package com.amazon.device.ads;

public class InterstitialAd {
}
