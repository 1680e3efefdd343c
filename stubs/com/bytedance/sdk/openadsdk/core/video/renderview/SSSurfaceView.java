// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk.core.video.renderview;

public class SSSurfaceView {
}
