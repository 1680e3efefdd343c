// Compile stand-in for AerServ SDK class com.aerserv.sdk.view.vastplayer.VastPlayerListener (not served): only what ads.bridge uses.
package com.aerserv.sdk.view.vastplayer;

public interface VastPlayerListener {
}
