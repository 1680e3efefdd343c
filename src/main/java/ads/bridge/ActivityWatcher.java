/*
 * Turns activity lifecycle callbacks into app-level background and foreground events for one
 * listener. The constructor registers an anonymous callback set with the shared monitor. A pause
 * posts a PauseTask on a main-looper handler to run 500 ms later. Any create, start, destroy or
 * resume in that window clears the handler queue, so the task never runs. If the task does run, it
 * sets pending and reports a stop, and the next resume clears pending and reports a start. stop()
 * drops queued tasks and unregisters the callbacks.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityWatcher {
   /**
    * True from the moment a PauseTask has run until the next resume is handled.
    */
   public boolean pending = false;
   public ActivityVisibilityListener listener;
   public Handler handler;
   public AppForegroundCallbacks callbacks;

   public ActivityWatcher(ActivityVisibilityListener listener) {
      this.listener = listener;
      // The main looper makes the delayed PauseTask run on the same thread that delivers the
      // lifecycle callbacks.
      this.handler = new Handler(Looper.getMainLooper());
      ActivityWatcher watcher = this;
      this.callbacks = new AppStateListener() {
         @Override
         public final void onActivityCreated(Activity activity, Bundle bundle) {
            ActivityWatcher.cancelPending(watcher);
         }

         @Override
         public final void onActivityDestroyed(Activity activity) {
            ActivityWatcher.cancelPending(watcher);
         }

         @Override
         public final void onActivityPaused(Activity activity) {
            ActivityWatcher.schedulePause(watcher, activity);
         }

         @Override
         public final void onActivityResumed(Activity activity) {
            ActivityWatcher.notifyResumed(watcher, activity);
         }

         @Override
         public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
         }

         @Override
         public final void onActivityStarted(Activity activity) {
            ActivityWatcher.cancelPending(watcher);
         }

         @Override
         public final void onActivityStopped(Activity activity) {
         }
      };
      ActivityMonitor.getInstance().register(this.callbacks);
   }

   public static ActivityVisibilityListener getListener(ActivityWatcher watcher) {
      return watcher.listener;
   }

   public static void cancelPending(ActivityWatcher watcher) {
      // A null token removes every queued PauseTask on this handler, not just the most recent one.
      watcher.handler.removeCallbacksAndMessages(null);
   }

   public static boolean markPending(ActivityWatcher watcher) {
      // The return value is ignored by PauseTask, the only caller here.
      watcher.pending = true;
      return true;
   }

   // Reports a return to the foreground only after a pause was reported.
   public static void notifyResumed(ActivityWatcher watcher, Activity activity) {
      // A resume with no reported stop, such as moving from one activity to another within 500 ms,
      // notifies nothing.
      if (watcher.pending) {
         watcher.pending = false;
         ActivityVisibilityListener listener = watcher.listener;
         if (listener != null) {
            listener.onActivityStarted(activity);
         }
      }

      // This also cancels a PauseTask still waiting from a pause. For example, a pause at 0 ms
      // followed by a resume at 200 ms never reaches the 500 ms mark.
      watcher.handler.removeCallbacksAndMessages(null);
   }

   public final void stop() {
      this.handler.removeCallbacksAndMessages(null);
      // Clearing callbacks after unregistering makes a second stop() call do only the queue
      // clearing.
      if (this.callbacks != null) {
         ActivityMonitor.getInstance().unregister(this.callbacks);
         this.callbacks = null;
      }
   }

   // A pause counts only if no activity is created, started, resumed or destroyed within 500 ms;
   // the paused activity's own stop and state save are part of going to the background.
   public static void schedulePause(ActivityWatcher watcher, Activity activity) {
      watcher.handler.postDelayed(new PauseTask(watcher, activity), 500L);
   }
}
