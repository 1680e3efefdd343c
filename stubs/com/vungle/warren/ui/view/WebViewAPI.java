// Compile stand-in for Vungle SDK class com.vungle.warren.ui.view.WebViewAPI (not served): only what ads.bridge uses.
package com.vungle.warren.ui.view;

public class WebViewAPI {
    public interface MRAIDDelegate {
        boolean processCommand(String arg0, com.google.gson.JsonObject arg1);
    }
}
