// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoViewCore {
    public interface BaseVideoViewListener {
        void onVideoCompleted(boolean value);
        void onVideoError(boolean value);
    }
}
