// Compile stand-in for Inneractive SDK class com.inneractive.api.ads.sdk.InneractiveErrorCode (not served): only what ads.bridge uses.
package com.inneractive.api.ads.sdk;

public class InneractiveErrorCode {
}
