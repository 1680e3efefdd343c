// Compile stand-in for Heyzap SDK class com.heyzap.house.model.AdModel (not served): only what ads.bridge uses.
package com.heyzap.house.model;

public class AdModel {
    public String actionUrl;
    public com.heyzap.internal.Constants.AdUnit getAdUnit() { return null; }
    public String getCreativeType() { return null; }
    public String getGamePackage() { return null; }
    public String getTag() { return null; }
}
