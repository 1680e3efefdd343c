// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.TTRewardVideoAd (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
    }
}
