// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.R (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static int inneractive_webview_mraid;
    }
}
