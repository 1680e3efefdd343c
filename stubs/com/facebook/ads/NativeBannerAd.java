// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.NativeBannerAd (not served): only what ads.bridge uses.
package com.facebook.ads;

public class NativeBannerAd {
}
