// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.internal.video.VASTVideoView (not served): only what ads.bridge uses.
package com.millennialmedia.internal.video;

public class VASTVideoView {
    public interface VASTVideoViewListener {
    }
}
