// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.mraid.IAMraidKit (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
