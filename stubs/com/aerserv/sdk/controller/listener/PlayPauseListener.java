// Compile stand-in for AerServ SDK class com.aerserv.sdk.controller.listener.PlayPauseListener (not served): only what ads.bridge uses.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
}
