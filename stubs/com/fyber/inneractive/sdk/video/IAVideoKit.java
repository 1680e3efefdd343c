// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.video.IAVideoKit (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
