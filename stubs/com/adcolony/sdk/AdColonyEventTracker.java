// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColonyEventTracker (not served): only what ads.bridge uses.
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
