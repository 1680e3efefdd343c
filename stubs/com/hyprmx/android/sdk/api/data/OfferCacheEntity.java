// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.api.data.OfferCacheEntity (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
