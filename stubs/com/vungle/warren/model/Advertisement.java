// Compile stand-in for Vungle SDK class com.vungle.warren.model.Advertisement (not served): only what ads.bridge uses.
package com.vungle.warren.model;

public class Advertisement {
    public String getAdMarketId() { return null; }
    public String getCampaign() { return null; }
    public java.util.Map getDownloadableUrls() { return null; }
}
