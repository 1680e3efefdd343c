// Compile stand-in for the AppTracker SDK (not served): only the class ads.bridge probes for.
package com.apptracker.android.track;

public class AppTracker {
}
