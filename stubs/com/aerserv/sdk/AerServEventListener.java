// Compile stand-in for AerServ SDK class com.aerserv.sdk.AerServEventListener (not served): only what ads.bridge uses.
package com.aerserv.sdk;

public interface AerServEventListener {
}
