// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.internal.adwrapper.AdWrapper (not served): only what ads.bridge uses.
package com.millennialmedia.internal.adwrapper;

public class AdWrapper {
}
