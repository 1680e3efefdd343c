/*
 * A singleton that drives a per-frame loop on the main looper for a set of ScheduledTask
 * listeners. requestFrame starts the loop by posting a FrameDispatchTask, but only when the loop
 * is not already active and at least one listener exists. stopFrames only clears the flag, and the
 * running task ends at its next tick. Listener adds and removes are posted to the main handler and
 * run under the instance's monitor, and an add also tries to start the loop. registerLifecycle
 * ties the loop to app foreground and background changes through ActivityMonitor.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.soomla.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

public final class FrameDispatcher {
    /**
     * Created lazily by the synchronized getInstance, so callers share one dispatcher.
     */
    public static FrameDispatcher instance;
    /**
     * Set by requestFrame and cleared by stopFrames; FrameDispatchTask reads it on every tick to
     * decide whether to continue.
     */
    public boolean frameLoopActive;
    public Choreographer.FrameCallback frameCallback;
    public AppStateListener appStateListener;
    public Set<ScheduledTask> listeners = new HashSet<>();
    /**
     * Bound to the main looper, so listener changes and the frame task run on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The static accessors below give FrameDispatchTask and the anonymous runnables access to this
     * instance's state.
     */
    public static Handler getHandler(FrameDispatcher dispatcher) {
        return dispatcher.handler;
    }

    public static void triggerFrame(FrameDispatcher dispatcher) {
        dispatcher.requestFrame();
    }

    public static Choreographer.FrameCallback getFrameCallback(FrameDispatcher dispatcher) {
        return dispatcher.frameCallback;
    }

    public static Set getListeners(FrameDispatcher dispatcher) {
        return dispatcher.listeners;
    }

    public static void cancelFrame(FrameDispatcher dispatcher) {
        dispatcher.stopFrames();
    }

    public static boolean isFrameScheduled(FrameDispatcher dispatcher) {
        return dispatcher.frameLoopActive;
    }

    public static Choreographer.FrameCallback setFrameCallback(FrameDispatcher dispatcher, Choreographer.FrameCallback callback) {
        dispatcher.frameCallback = callback;
        return callback;
    }

    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }
        return instance;
    }

    public final void addListener(ScheduledTask task) {
        FrameDispatcher dispatcher = this;
        // Posting defers the add to the main thread. triggerFrame then starts the loop if this was
        // the first listener.
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (dispatcher) {
                    FrameDispatcher.getListeners(dispatcher).add(task);
                    FrameDispatcher.triggerFrame(dispatcher);
                }
            }
        });
    }

    /**
     * The null check makes repeat calls no-ops, so the listener is registered with ActivityMonitor
     * only once. Coming to the foreground restarts the loop, and going to the background stops it.
     */
    public final synchronized void registerLifecycle() {
        if (appStateListener == null) {
            FrameDispatcher dispatcher = this;
            appStateListener = new AppStateListener() {
                @Override
                public final void onAppReturnedToForeground(Activity activity) {
                    FrameDispatcher.triggerFrame(dispatcher);
                }

                @Override
                public final void onAppSentToBackground(Activity activity) {
                    FrameDispatcher.cancelFrame(dispatcher);
                }
            };
            ActivityMonitor.getInstance().register(appStateListener);
            requestFrame();
        }
    }

    public final void removeListener(ScheduledTask task) {
        FrameDispatcher dispatcher = this;
        // Removal is posted as well, so a task removed during onFrame is taken out after the
        // current iteration instead of while the set is being iterated.
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (dispatcher) {
                    FrameDispatcher.getListeners(dispatcher).remove(task);
                }
            }
        });
    }

    /**
     * Does not cancel posted callbacks; the loop ends when the next tick sees the flag false.
     */
    public final synchronized void stopFrames() {
        frameLoopActive = false;
    }

    public final synchronized void requestFrame() {
        // With an empty listener set this does nothing, and a later addListener calls it again. If
        // the loop is already active, no second task is posted.
        if (!frameLoopActive && !listeners.isEmpty()) {
            frameLoopActive = true;
            handler.post(new FrameDispatchTask(this));
            return;
        }
    }
}
