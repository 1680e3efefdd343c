// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.VideoPlayerActivity (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk;

public class VideoPlayerActivity {
}
