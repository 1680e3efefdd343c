// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.activities;

public class InneractiveRichMediaVideoPlayerActivityCore {
}
