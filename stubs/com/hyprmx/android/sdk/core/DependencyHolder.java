// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.core.DependencyHolder (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
    public static DependencyHolder INSTANCE;
    public String getDistributorId() { return null; }
    public com.hyprmx.android.sdk.model.PreloadedVastData getPreloadedData() { return null; }
}
