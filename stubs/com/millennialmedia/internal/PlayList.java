// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.internal.PlayList (not served): only what ads.bridge uses.
package com.millennialmedia.internal;

public class PlayList {
}
