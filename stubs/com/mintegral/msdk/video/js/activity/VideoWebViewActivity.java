// Compile stand-in for Mintegral SDK class com.mintegral.msdk.video.js.activity.VideoWebViewActivity (not served): only what ads.bridge uses.
package com.mintegral.msdk.video.js.activity;

public class VideoWebViewActivity {
}
