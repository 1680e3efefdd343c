// Compile stand-in for AerServ SDK class com.aerserv.sdk.model.vast.Wrapper (not served): only what ads.bridge uses.
package com.aerserv.sdk.model.vast;

public class Wrapper {
    public java.util.List getImpressionUris() { return null; }
}
