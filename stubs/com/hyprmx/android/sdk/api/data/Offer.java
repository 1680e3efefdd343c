// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.api.data.Offer (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.api.data;

public class Offer {
    public String type;
    public int getRewardQuantity() { return 0; }
    public String getRewardText() { return null; }
}
