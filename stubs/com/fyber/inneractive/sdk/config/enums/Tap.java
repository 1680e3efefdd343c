// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.config.enums.Tap (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}
