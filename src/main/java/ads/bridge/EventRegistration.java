/*
 * Wraps a listener as a LocalEvent of its own, so that each event it receives is passed on
 * unchanged, with all its arguments, to the wrapped listener from a task that the owner handler
 * runs through runOnMainThread.
 */
package ads.bridge;

import com.soomla.traceback.LocalEvent;
import com.soomla.traceback.SafeRunnable;

import org.json.JSONObject;

// Hands a registered event listener its events on the main thread.
public final class EventRegistration extends LocalEvent {
    public final AbstractAdEventHandler owner;
    public final LocalEvent listener;

    public EventRegistration(AbstractAdEventHandler owner, LocalEvent listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onEvent(final JSONObject event, final Object... objects) {
        // The event and arguments are declared final so that the anonymous task can capture them
        // and hand them on when it runs.
        owner.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.onEvent(event, objects);
            }
        });
    }
}
