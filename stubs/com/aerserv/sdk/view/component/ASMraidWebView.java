// Compile stand-in for AerServ SDK class com.aerserv.sdk.view.component.ASMraidWebView (not served): only what ads.bridge uses.
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
