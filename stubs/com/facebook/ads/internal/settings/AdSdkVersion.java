// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.internal.settings.AdSdkVersion (not served): only what ads.bridge uses.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
}
