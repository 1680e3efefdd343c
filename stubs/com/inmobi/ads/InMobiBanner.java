// Compile stand-in for InMobi SDK class com.inmobi.ads.InMobiBanner (not served): only what ads.bridge uses.
package com.inmobi.ads;

public class InMobiBanner {
    public interface BannerAdListener {
    }
}
