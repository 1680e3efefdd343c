// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.activity.OfferViewerHandler (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {
    public interface OfferViewerHandlerListener {
    }
}
