// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.MMSDK (not served): only what ads.bridge uses.
package com.millennialmedia;

public class MMSDK {
    public static AppInfo getAppInfo() { return null; }
}
