// Compile stand-in for RFM SDK class com.rfm.sdk.AdManager (not served): only what ads.bridge uses.
package com.rfm.sdk;

public class AdManager {
}
