// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.external.InneractiveAdRenderer (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRenderer {
}
