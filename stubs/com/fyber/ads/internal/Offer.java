// Compile stand-in for Fyber SDK class com.fyber.ads.internal.Offer (not served): only what ads.bridge uses.
package com.fyber.ads.internal;

public class Offer {
}
