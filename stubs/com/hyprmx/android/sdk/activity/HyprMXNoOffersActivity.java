// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.activity;

public class HyprMXNoOffersActivity {
}
