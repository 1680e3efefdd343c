// Compile stand-in for Heyzap SDK class com.heyzap.house.view.InterstitialWebView (not served): only what ads.bridge uses.
package com.heyzap.house.view;

public class InterstitialWebView {
}
