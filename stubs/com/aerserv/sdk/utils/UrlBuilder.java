// Compile stand-in for AerServ SDK class com.aerserv.sdk.utils.UrlBuilder (not served): only what ads.bridge uses.
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
