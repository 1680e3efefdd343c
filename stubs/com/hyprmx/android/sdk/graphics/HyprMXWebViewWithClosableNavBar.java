// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
