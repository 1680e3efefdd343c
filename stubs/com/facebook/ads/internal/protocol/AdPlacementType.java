// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.internal.protocol.AdPlacementType (not served): only what ads.bridge uses.
package com.facebook.ads.internal.protocol;

public class AdPlacementType {
}
