// Compile stand-in for Amazon Mobile Ads SDK class com.amazon.device.ads.AdActivity (not served): only what ads.bridge uses.
package com.amazon.device.ads;

public class AdActivity {
    public interface AdActivityAdapter {
    }
}
