// Compile stand-in for InMobi SDK class com.inmobi.hx (not served): only what ads.bridge uses.
package com.inmobi;

public class hx {
    public static String f() { return null; }
}
