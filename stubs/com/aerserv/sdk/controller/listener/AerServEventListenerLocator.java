// Compile stand-in for AerServ SDK class com.aerserv.sdk.controller.listener.AerServEventListenerLocator (not served): only what ads.bridge uses.
package com.aerserv.sdk.controller.listener;

public class AerServEventListenerLocator {
    public static void register(String arg0, com.aerserv.sdk.AerServEventListener arg1) { }
}
