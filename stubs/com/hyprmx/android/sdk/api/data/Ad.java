// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.api.data.Ad (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
}
