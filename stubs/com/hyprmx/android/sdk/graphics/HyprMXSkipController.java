// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.graphics.HyprMXSkipController (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {
    public interface Listener {
    }
}
