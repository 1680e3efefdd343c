// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.internal.video.VPAIDWebView (not served): only what ads.bridge uses.
package com.millennialmedia.internal.video;

public class VPAIDWebView {
    public interface VPAIDVideoViewListener {
    }
}
