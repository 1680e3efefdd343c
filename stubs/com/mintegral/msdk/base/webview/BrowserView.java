// Compile stand-in for Mintegral SDK class com.mintegral.msdk.base.webview.BrowserView (not served): only what ads.bridge uses.
package com.mintegral.msdk.base.webview;

public class BrowserView {
}
