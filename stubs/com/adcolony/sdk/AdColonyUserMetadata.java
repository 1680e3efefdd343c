// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColonyUserMetadata (not served): only what ads.bridge uses.
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}
