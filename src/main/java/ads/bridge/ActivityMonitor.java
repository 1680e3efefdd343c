/*
 * One shared instance hands each Android lifecycle call to every registered
 * AppForegroundCallbacks, in the order they registered. Two fields hold its state, and only
 * onActivityStarted and onActivityStopped change them: the count of activities started and not yet
 * stopped, and whether any activity has started before. Each callback gets the activity event
 * first and then, when it applies, the app-level event, before the next callback is called.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The app's activity lifecycle, handed on to every registered callback; the first activity started
// after none was brings the app to the foreground, the last one stopped sends it to the background.
// The core registers it with the Application.
public final class ActivityMonitor implements Application.ActivityLifecycleCallbacks {
    private static final ActivityMonitor INSTANCE = new ActivityMonitor();

    /**
     * A copy-on-write list lets a callback register or unregister while a loop is walking the
     * list; the loop keeps the snapshot it began with.
     */
    private final List<AppForegroundCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private int startedActivities;
    /**
     * Stays false until the first start, so the launch itself is not reported as a return to the
     * foreground.
     */
    private boolean wasStarted;

    public static ActivityMonitor getInstance() {
        return INSTANCE;
    }

    public void register(AppForegroundCallbacks callback) {
        callbacks.add(callback);
    }

    public void unregister(AppForegroundCallbacks callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (AppForegroundCallbacks callback : callbacks) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // On a cold launch the count is 0 and wasStarted is false, so nothing is returned. After
        // every activity has stopped, the next start sees 0 and true and reports a return.
        boolean returned = startedActivities++ == 0 && wasStarted;
        wasStarted = true;
        for (AppForegroundCallbacks callback : callbacks) {
            callback.onActivityStarted(activity);
            if (returned) {
                callback.onAppReturnedToForeground(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (AppForegroundCallbacks callback : callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (AppForegroundCallbacks callback : callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count reaches zero only once every started activity has stopped. When one activity
        // opens another, the new one starts before the old one stops, so no background event
        // fires.
        boolean sent = --startedActivities == 0;
        for (AppForegroundCallbacks callback : callbacks) {
            callback.onActivityStopped(activity);
            if (sent) {
                callback.onAppSentToBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (AppForegroundCallbacks callback : callbacks) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (AppForegroundCallbacks callback : callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }
}
