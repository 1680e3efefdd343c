// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.TTAdConfig (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String getAppId() { return null; }
    public String getData() { return null; }
}
