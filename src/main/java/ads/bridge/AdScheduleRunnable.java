/*
 * Keeps the reporter, the event name and the argument list given at construction. When safeRun is
 * called, it passes all three unchanged to the static ActivityEventReporter.sendDeferredEvent.
 */
package ads.bridge;

import com.soomla.traceback.SafeRunnable;

import java.util.List;

// Sends an activity event's deferred script call on the connector thread.
public final class AdScheduleRunnable extends SafeRunnable {
    public final ActivityEventReporter reporter;
    public final String event;
    public final List args;

    public AdScheduleRunnable(ActivityEventReporter reporter, String event, List args) {
        this.reporter = reporter;
        this.event = event;
        this.args = args;
    }

    @Override
    public void safeRun() {
        ActivityEventReporter.sendDeferredEvent(reporter, event, args);
    }
}
