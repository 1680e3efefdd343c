// Compile stand-in for Heyzap SDK class com.heyzap.sdk.ads.HeyzapAds (not served): only what ads.bridge uses.
package com.heyzap.sdk.ads;

public class HeyzapAds {
    public static HeyzapAds.Config config;
    public static String getVersion() { return null; }
    public static class BannerError {
    }
    public interface BannerListener {
    }
    public static class BannerOptions {
    }
    public interface OnStatusListener {
    }
    public static class Config {
        public String publisherId;
    }
}
