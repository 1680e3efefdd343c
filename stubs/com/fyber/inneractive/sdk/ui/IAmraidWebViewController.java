// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.ui.IAmraidWebViewController (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
