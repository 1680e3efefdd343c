// Compile stand-in for InMobi SDK class com.inmobi.hw (not served): only what ads.bridge uses.
package com.inmobi;

public class hw {
    public static String e() { return null; }
}
