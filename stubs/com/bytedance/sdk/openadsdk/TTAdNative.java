// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.TTAdNative (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public interface BannerAdListener {
    }
    public interface FullScreenVideoAdListener {
    }
    public interface InteractionAdListener {
    }
    public interface RewardVideoAdListener {
    }
    public interface SplashAdListener {
    }
}
