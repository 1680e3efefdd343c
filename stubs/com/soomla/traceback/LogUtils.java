// Stand-in for the ad-tracking core's logger (com.soomla.traceback is not served): writes to
// android.util.Log; debug lines only while logDebug is set.
package com.soomla.traceback;

import android.util.Log;

import org.json.JSONObject;

public final class LogUtils {
    public static boolean logDebug;

    private LogUtils() {
    }

    public static void LogDebug(String tag, String message) {
        if (logDebug) {
            Log.d(tag, message);
        }
    }

    public static void LogDebug(String tag, String message, JSONObject json) {
        LogDebug(tag, message + " " + json);
    }

    public static void LogInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void LogWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void LogError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void LogError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void ExtLogError(String tag, String message) {
        Log.e(tag, message);
    }
}
