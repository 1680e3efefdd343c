// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.commons.Utils (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk.commons;

public class Utils {
    public static String decompress(byte[] value) { return null; }
}
