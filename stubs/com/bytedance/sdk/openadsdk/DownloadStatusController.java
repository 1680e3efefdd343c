// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.DownloadStatusController (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
}
