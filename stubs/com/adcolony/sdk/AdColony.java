// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColony (not served): only what ads.bridge uses.
package com.adcolony.sdk;

public class AdColony {
    public static AdColonyAppOptions getAppOptions() { return null; }
    public static AdColonyRewardListener getRewardListener() { return null; }
    public static String getSDKVersion() { return null; }
    public static AdColonyZone getZone(String value) { return null; }
    public static void setRewardListener(AdColonyRewardListener value) { }
}
