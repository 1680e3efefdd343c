// Compile stand-in for Fyber SDK class com.fyber.cache.OnVideoCachedListener (not served): only what ads.bridge uses.
package com.fyber.cache;

public class OnVideoCachedListener {
}
