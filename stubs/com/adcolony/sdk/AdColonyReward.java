// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColonyReward (not served): only what ads.bridge uses.
package com.adcolony.sdk;

public class AdColonyReward {
    public int getRewardAmount() { return 0; }
    public String getRewardName() { return null; }
    public String getZoneID() { return null; }
    public boolean success() { return false; }
}
