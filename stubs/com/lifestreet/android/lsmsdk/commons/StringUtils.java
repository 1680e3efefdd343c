// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.commons.StringUtils (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk.commons;

public class StringUtils {
    public static boolean containsIgnoreCase(String arg0, String arg1) { return false; }
}
