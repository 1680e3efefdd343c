// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory (not served): only what ads.bridge uses.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static DynamicLoader getDynamicLoader() { return null; }
}
