// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    public String getClickThrough() { return null; }
}
