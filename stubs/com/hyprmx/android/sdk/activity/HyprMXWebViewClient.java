// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.activity.HyprMXWebViewClient (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebViewClient {
    public interface HyprMXWebViewClientListener {
    }
}
