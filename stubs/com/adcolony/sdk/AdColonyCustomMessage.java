// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColonyCustomMessage (not served): only what ads.bridge uses.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    public String getMessage() { return null; }
    public String getType() { return null; }
}
