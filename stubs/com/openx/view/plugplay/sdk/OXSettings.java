// Compile stand-in for OpenX SDK class com.openx.view.plugplay.sdk.OXSettings (not served): only what ads.bridge uses.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
