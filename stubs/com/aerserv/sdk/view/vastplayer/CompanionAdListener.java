// Compile stand-in for AerServ SDK class com.aerserv.sdk.view.vastplayer.CompanionAdListener (not served): only what ads.bridge uses.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
}
