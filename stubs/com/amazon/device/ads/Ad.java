// Compile stand-in for Amazon Mobile Ads SDK class com.amazon.device.ads.Ad (not served): only what ads.bridge uses.
package com.amazon.device.ads;

public class Ad {
    public void setListener(AdListener value) { }
}
