/*
 * A single, lazily created instance registers itself with ActivityMonitor on the first call to
 * getInstance. From then on, every listener added is told about the decor view of each activity
 * that resumes or pauses.
 */
package ads.bridge;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Tells view-visibility listeners when an activity's window content is shown (resumed) or hidden
// (paused); it follows the app's activities through ActivityMonitor.
public final class LifecycleHub extends AppStateListener {
    /**
     * Created once under the class lock, so concurrent first calls cannot create or register two
     * hubs.
     */
    private static LifecycleHub instance;
    /**
     * A copy-on-write list lets addListener run while a callback loop is iterating without a
     * ConcurrentModificationException; a listener added during a loop is told from the next event
     * on.
     */
    private final List<ViewVisibilityListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized LifecycleHub getInstance() {
        if (instance == null) {
            instance = new LifecycleHub();
            ActivityMonitor.getInstance().register(instance);
        }
        return instance;
    }

    public void addListener(ViewVisibilityListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ViewVisibilityListener listener : listeners) {
            // Every listener receives the same decor view, which is the root view of the
            // activity's window.
            listener.onViewShown(activity.getWindow().getDecorView());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ViewVisibilityListener listener : listeners) {
            listener.onViewHidden(activity.getWindow().getDecorView());
        }
    }
}
