// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.ads.AdWebView (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk.ads;

public class AdWebView {
}
