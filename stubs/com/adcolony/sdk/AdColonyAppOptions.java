// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColonyAppOptions (not served): only what ads.bridge uses.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public Object getOption(String value) { return null; }
}
