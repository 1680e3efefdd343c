// Compile stand-in for Chartboost SDK class com.chartboost.sdk.InPlay (not served): only what ads.bridge uses.
package com.chartboost.sdk;

public class InPlay {
    public static class CBInPlay {
        public String getAppName() { return null; }
        public String getLocation() { return null; }
    }
}
