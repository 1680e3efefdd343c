// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.external.VideoContentListenerAdapter (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter {
}
