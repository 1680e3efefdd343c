// Compile stand-in for Vungle SDK class com.vungle.publisher.VunglePub (not served): only what ads.bridge uses.
package com.vungle.publisher;

public class VunglePub {
    public static VunglePub getInstance() { return null; }
    public void addEventListeners(EventListener[] value) { }
}
