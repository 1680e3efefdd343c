// Compile stand-in for Heyzap SDK class com.heyzap.sdk.ads.BannerAdView (not served): only what ads.bridge uses.
package com.heyzap.sdk.ads;

public class BannerAdView {
}
