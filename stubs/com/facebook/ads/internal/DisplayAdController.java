// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.internal.DisplayAdController (not served): only what ads.bridge uses.
package com.facebook.ads.internal;

public class DisplayAdController {
}
