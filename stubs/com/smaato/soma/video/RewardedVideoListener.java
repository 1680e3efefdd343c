// Compile stand-in for Smaato SDK class com.smaato.soma.video.RewardedVideoListener (not served): only what ads.bridge uses.
package com.smaato.soma.video;

public interface RewardedVideoListener {
}
