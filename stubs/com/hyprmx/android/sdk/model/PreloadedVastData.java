// Compile stand-in for HyprMX SDK class com.hyprmx.android.sdk.model.PreloadedVastData (not served): only what ads.bridge uses.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    public org.json.JSONObject getParameters() { return null; }
}
