// Compile stand-in for Smaato SDK class com.smaato.soma.video.RewardedVideo (not served): only what ads.bridge uses.
package com.smaato.soma.video;

public class RewardedVideo {
    public com.smaato.soma.AdSettings getAdSettings() { return null; }
}
