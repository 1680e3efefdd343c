/*
 * Static helpers over Android's clocks, its preferences and AsyncTask's shared pool; no instance
 * is ever made.
 */
package ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.SystemClock;

// Time sources, the bridge's own preferences, and the pool that page loads run on.
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Counts from boot, including deep sleep, and ignores changes to the wall clock, so it suits
     * measuring intervals.
     */
    public static long monotonicTime() {
        return SystemClock.elapsedRealtime();
    }

    public static long wallTime() {
        return System.currentTimeMillis();
    }

    public static SharedPreferences prefs(Context context) {
        // The file is named after this class's full name, so moving or renaming Clock reads a new,
        // empty file.
        return context.getSharedPreferences(Clock.class.getName(), Context.MODE_PRIVATE);
    }

    public static void runTask(LoadTask task, Object[] params) {
        // Runs tasks in parallel rather than one after another; an AsyncTask may be executed only
        // once.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
