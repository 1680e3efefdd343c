// Compile stand-in for AerServ SDK class com.aerserv.sdk.model.vast.InLine (not served): only what ads.bridge uses.
package com.aerserv.sdk.model.vast;

public class InLine {
    public java.util.List getImpressionUris() { return null; }
}
