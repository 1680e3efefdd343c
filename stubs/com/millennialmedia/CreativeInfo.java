// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.CreativeInfo (not served): only what ads.bridge uses.
package com.millennialmedia;

public class CreativeInfo {
    public String getCreativeId() { return null; }
    public String getDemandSource() { return null; }
}
