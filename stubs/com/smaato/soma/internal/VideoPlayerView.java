// Compile stand-in for Smaato SDK class com.smaato.soma.internal.VideoPlayerView (not served): only what ads.bridge uses.
package com.smaato.soma.internal;

public class VideoPlayerView {
}
