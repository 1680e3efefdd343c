// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.external.VideoContentListener (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onCompleted();
    void onPlayerError();
    void onProgress(int arg0, int arg1);
}
