// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.TTAdManager (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    public String getSDKVersion() { return null; }
}
