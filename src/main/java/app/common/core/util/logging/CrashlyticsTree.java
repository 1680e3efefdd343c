package app.common.core.util.logging;

import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

/**
 * Sends warnings and errors to crash reporting, with their exception as a non-fatal, and counts
 * each error as an analytics event.
 */
public class CrashlyticsTree extends Timber.Tree {
    public final FirebaseAnalytics analytics;

    public CrashlyticsTree(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.WARN;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Crashlytics.log(priority, tag, message);
        if (t != null) {
            Crashlytics.logException(t);
        }
        if (priority >= Log.ERROR) {
            Bundle params = new Bundle();
            params.putString("message", message.length() > 100 ? message.substring(0, 100) : message);
            analytics.logEvent("app_error", params);
        }
    }
}
