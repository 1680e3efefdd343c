// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadListener {
}
