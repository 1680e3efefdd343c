// Compile stand-in for Fyber SDK class com.fyber.requesters.AdRequestCallback (not served): only what ads.bridge uses.
package com.fyber.requesters;

public interface AdRequestCallback {
}
