// Compile stand-in for HyprMX SDK class com.hyprmx.android.BuildConfig (not served): only what ads.bridge uses.
package com.hyprmx.android;

public class BuildConfig {
}
