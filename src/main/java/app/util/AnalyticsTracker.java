/*
 * Sends the app's analytics events through Firebase Analytics. init builds the one shared tracker
 * from the application and getInstance hands it out. Each log method puts its parameter into a
 * Bundle and sends it under a fixed event name. getInstance returns null until init has run, so
 * init must come first.
 */
package app.util;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * The app's analytics events, sent through Firebase Analytics once init has run.
 */
public class AnalyticsTracker {
    public static AnalyticsTracker instance;

    public final FirebaseAnalytics analytics;

    public AnalyticsTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public static void init(Application application) {
        // Calling init again replaces the shared tracker with a new one.
        instance = new AnalyticsTracker(FirebaseAnalytics.getInstance(application));
    }

    public static AnalyticsTracker getInstance() {
        return instance;
    }

    /** The signed-in Firebase user's id, or null before sign-in. */
    public static String getCurrentUserId() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user != null ? user.getUid() : null;
    }

    /**
     * The rating goes out as a float parameter. The other events pass through log, which only
     * carries strings.
     */
    public void logRated(float rating) {
        Bundle params = new Bundle();
        params.putFloat("rating", rating);
        analytics.logEvent("app_rated", params);
    }

    public void logRewardedVideoWatched(String count) {
        log("rewarded_video_watched", "count", count);
    }

    public void logBuyDone(String type) {
        log("buy_done", "type", type);
    }

    public void logBuyAmount(String tier) {
        log("buy_amount", "tier", tier);
    }

    public void logPackAdded(String type) {
        log("pack_added", "type", type);
    }

    /**
     * Every string event takes this path with one key and one value. For example, logBuyDone(type)
     * sends buy_done with a single type parameter.
     */
    public final void log(String event, String key, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        analytics.logEvent(event, params);
    }
}
