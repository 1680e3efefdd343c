// Compile stand-in for Fyber SDK class com.fyber.Fyber (not served): only what ads.bridge uses.
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING;
}
