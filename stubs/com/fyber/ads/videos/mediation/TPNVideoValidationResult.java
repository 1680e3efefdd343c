// Compile stand-in for Fyber SDK class com.fyber.ads.videos.mediation.TPNVideoValidationResult (not served): only what ads.bridge uses.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    Success, DiskError, NetworkError, NoVideoAvailable, Timeout, AdapterNotIntegrated, Error;
}
