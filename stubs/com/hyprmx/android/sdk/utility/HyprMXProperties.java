// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.utility.HyprMXProperties (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
