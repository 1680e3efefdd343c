// Compile stand-in for Smaato SDK class com.smaato.soma.internal.views.CustomWebView (not served): only what ads.bridge uses.
package com.smaato.soma.internal.views;

public class CustomWebView {
}
