// Compile stand-in for InMobi SDK class com.inmobi.commons.a.a (not served): only what ads.bridge uses.
package com.inmobi.commons.a;

public class a {
    public static String d() { return null; }
    public static String e() { return null; }
}
