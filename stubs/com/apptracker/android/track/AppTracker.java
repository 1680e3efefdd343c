// Compile stand-in for AppTracker SDK class com.apptracker.android.track.AppTracker (not served): only what ads.bridge uses.
package com.apptracker.android.track;

public class AppTracker {
}
