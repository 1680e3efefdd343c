package ads.bridge;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// Told when a list that may hold tracked web content scrolls (ReflectionHelper's scroll listeners);
// its caller hands it in through ScrollCallback.consume.
public interface WebViewTracker {
    void onScrolled(RecyclerView list);

    // The trackers one scroll listener tells.
    final class LayoutObserver {
        public final Set<WebViewTracker> trackers = new CopyOnWriteArraySet<>();

        public void register(WebViewTracker tracker) {
            trackers.add(tracker);
        }

        public void onScroll(RecyclerView list) {
            for (WebViewTracker tracker : trackers) {
                tracker.onScrolled(list);
            }
        }
    }
}
