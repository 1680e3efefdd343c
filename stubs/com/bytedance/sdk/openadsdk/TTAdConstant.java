// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.TTAdConstant (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
}
