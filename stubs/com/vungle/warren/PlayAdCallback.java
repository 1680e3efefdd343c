// Compile stand-in for Vungle SDK class com.vungle.warren.PlayAdCallback (not served): only what ads.bridge uses.
package com.vungle.warren;

public interface PlayAdCallback {
    void onAdEnd(String arg0, boolean arg1, boolean arg2);
    void onAdStart(String value);
    void onError(String arg0, Throwable arg1);
}
