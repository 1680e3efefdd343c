// Compile stand-in for Vungle SDK class com.vungle.warren.ui.view.LocalAdView (not served): only what ads.bridge uses.
package com.vungle.warren.ui.view;

public class LocalAdView {
}
