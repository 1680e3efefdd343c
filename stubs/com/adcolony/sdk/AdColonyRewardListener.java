// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColonyRewardListener (not served): only what ads.bridge uses.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward value);
}
