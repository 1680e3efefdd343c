// Compile stand-in for Fyber SDK class com.fyber.ads.videos.mediation.TPNVideoEvent (not served): only what ads.bridge uses.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Started, Finished, Aborted, Closed, Timeout, NoVideo, AdapterNotIntegrated;
}
