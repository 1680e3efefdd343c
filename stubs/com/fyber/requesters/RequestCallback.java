// Compile stand-in for Fyber SDK class com.fyber.requesters.RequestCallback (not served): only what ads.bridge uses.
package com.fyber.requesters;

public interface RequestCallback {
}
