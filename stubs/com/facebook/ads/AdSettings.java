// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.AdSettings (not served): only what ads.bridge uses.
package com.facebook.ads;

public class AdSettings {
}
