// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.InlineAd (not served): only what ads.bridge uses.
package com.millennialmedia;

public class InlineAd {
    public void setListener(InlineAd.InlineListener value) { }
    public interface InlineListener {
    }
}
