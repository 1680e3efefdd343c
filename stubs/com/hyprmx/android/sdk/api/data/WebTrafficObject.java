// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.api.data.WebTrafficObject (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.api.data;

public class WebTrafficObject {
    public java.util.List urls;
    public static class WebTrafficURL {
    }
}
