// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.TTBannerAd (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk;

public class TTBannerAd {
}
