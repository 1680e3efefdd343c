// Compile stand-in for Mintegral SDK class com.mintegral.msdk.videocommon.listener.InterVideoOutListener (not served): only what ads.bridge uses.
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
}
