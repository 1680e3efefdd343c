// Compile stand-in for Smaato SDK class com.smaato.soma.video.Video (not served): only what ads.bridge uses.
package com.smaato.soma.video;

public class Video {
    public com.smaato.soma.AdSettings getAdSettings() { return null; }
}
