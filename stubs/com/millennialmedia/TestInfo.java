// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.TestInfo (not served): only what ads.bridge uses.
package com.millennialmedia;

public class TestInfo {
}
