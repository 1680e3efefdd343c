// Compile stand-in for InMobi SDK class com.inmobi.ads.listeners.BannerAdEventListener (not served): only what ads.bridge uses.
package com.inmobi.ads.listeners;

public class BannerAdEventListener {
}
