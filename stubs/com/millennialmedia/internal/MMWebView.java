// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.internal.MMWebView (not served): only what ads.bridge uses.
package com.millennialmedia.internal;

public class MMWebView {
    public interface MMWebViewListener {
    }
    public static class MMWebViewOptions {
        public boolean interstitial;
    }
}
