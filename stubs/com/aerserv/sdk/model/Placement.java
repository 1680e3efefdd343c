// Compile stand-in for AerServ SDK class com.aerserv.sdk.model.Placement (not served): only what ads.bridge uses.
package com.aerserv.sdk.model;

public class Placement {
    public String getAdMarkup() { return null; }
    public java.util.Map getTrackingEvents() { return null; }
}
