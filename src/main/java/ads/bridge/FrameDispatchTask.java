/*
 * Runs one tick of the FrameDispatcher loop on the main thread while the owner's loop flag is set,
 * then reposts itself for the next tick. On API 16 and later it uses a cached Choreographer
 * callback; below that it uses a 50 ms Handler delay. Once the flag is cleared, the next tick
 * drops the cached callback, and nothing reposts the task.
 */
package ads.bridge;

import android.os.Build;
import android.view.Choreographer;

import com.soomla.traceback.SafeRunnable;

import java.util.Set;

public final class FrameDispatchTask extends SafeRunnable {
    public FrameDispatcher owner;

    public FrameDispatchTask(FrameDispatcher owner) {
        this.owner = owner;
    }

    // Notifies all listeners and reschedules itself for the next frame while the loop is active.
    @Override
    public final void safeRun() {
        // Holds the same monitor as the dispatcher's synchronized methods and listener runnables,
        // so the listener set is not changed by them during the loop.
        synchronized (this.owner) {
            if (FrameDispatcher.isFrameScheduled(this.owner)) {
                for (ScheduledTask task : (Set<ScheduledTask>) FrameDispatcher.getListeners(this.owner)) {
                    task.onFrame();
                }
                if (Build.VERSION.SDK_INT >= 16) {
                    // The adapter is created lazily once per loop run and then reused for every
                    // frame until the loop stops.
                    if (FrameDispatcher.getFrameCallback(this.owner) == null) {
                        FrameDispatcher.setFrameCallback(this.owner, new FrameCallbackAdapter(this));
                    }
                    Choreographer.getInstance().postFrameCallback(FrameDispatcher.getFrameCallback(this.owner));
                } else {
                    FrameDispatcher.getHandler(this.owner).postDelayed(this, 50L);
                }
            } else {
                FrameDispatcher.setFrameCallback(this.owner, null);
            }
        }
    }
}
