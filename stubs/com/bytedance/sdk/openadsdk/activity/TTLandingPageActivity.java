// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk.activity;

public class TTLandingPageActivity {
}
