// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk.core.widget.webview;

public class SSWebView {
}
