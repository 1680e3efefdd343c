// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.internal.adadapters.InterstitialAdapter (not served): only what ads.bridge uses.
package com.millennialmedia.internal.adadapters;

public class InterstitialAdapter {
    public interface InterstitialAdapterListener {
    }
}
