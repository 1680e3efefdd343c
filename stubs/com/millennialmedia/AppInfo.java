// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.AppInfo (not served): only what ads.bridge uses.
package com.millennialmedia;

public class AppInfo {
    public String getSiteId() { return null; }
}
