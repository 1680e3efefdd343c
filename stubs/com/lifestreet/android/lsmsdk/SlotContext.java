// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.SlotContext (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk;

public class SlotContext {
    public java.util.Map getSlotQueryParams() { return null; }
    public String getSlotTag() { return null; }
    public SlotType getSlotType() { return null; }
    public String getSlotUrl() { return null; }
}
