// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColonyAdOptions (not served): only what ads.bridge uses.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
