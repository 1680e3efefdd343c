// Compile stand-in for Mintegral SDK class com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener (not served): only what ads.bridge uses.
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
}
