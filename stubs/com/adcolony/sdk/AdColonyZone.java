// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColonyZone (not served): only what ads.bridge uses.
package com.adcolony.sdk;

public class AdColonyZone {
    public int getZoneType() { return 0; }
    public boolean isRewarded() { return false; }
}
