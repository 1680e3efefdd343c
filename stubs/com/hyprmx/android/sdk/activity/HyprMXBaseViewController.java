// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.activity.HyprMXBaseViewController (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.activity;

public class HyprMXBaseViewController {
}
