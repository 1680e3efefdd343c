// Compile stand-in for Fyber SDK class com.fyber.ads.videos.RewardedVideoActivity (not served): only what ads.bridge uses.
package com.fyber.ads.videos;

public class RewardedVideoActivity {
}
