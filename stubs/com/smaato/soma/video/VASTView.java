// Compile stand-in for Smaato SDK class com.smaato.soma.video.VASTView (not served): only what ads.bridge uses.
package com.smaato.soma.video;

public class VASTView {
    public RewardedVideoListener getRewardedVideoListener() { return null; }
    public com.smaato.soma.internal.vast.VASTAd getVastAd() { return null; }
    public VASTAdListener getVastAdListener() { return null; }
    public boolean isRewardedVideo() { return false; }
    public void setRewardedVideoListener(RewardedVideoListener value) { }
    public void setVastAdListener(VASTAdListener value) { }
}
