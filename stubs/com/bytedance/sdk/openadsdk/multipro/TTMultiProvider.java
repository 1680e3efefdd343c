// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.multipro.TTMultiProvider (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk.multipro;

public class TTMultiProvider {
}
