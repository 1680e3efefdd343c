// Compile stand-in for Chartboost SDK class com.chartboost.sdk.Chartboost (not served): only what ads.bridge uses.
package com.chartboost.sdk;

public class Chartboost {
    public static com.chartboost.sdk.a getDelegate() { return null; }
    public static String getSDKVersion() { return null; }
    public static boolean isWebViewEnabled() { return false; }
    public static void setDelegate(ChartboostDelegate value) { }
    public static class CBMediation {
    }
}
