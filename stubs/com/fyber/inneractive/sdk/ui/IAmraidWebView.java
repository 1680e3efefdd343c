// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.ui.IAmraidWebView (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebView {
}
