// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.R (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk;

public final class R {
    public static final class id {
        public static int tt_insert_ad_img;
    }
}
