/*
 * A delayed task posted by ActivityWatcher.schedulePause. When it runs, it marks the watcher
 * pending and reports the paused activity as stopped to the watcher's listener, if one is set.
 */
package ads.bridge;

import android.app.Activity;

import com.soomla.traceback.SafeRunnable;

public final class PauseTask extends SafeRunnable {
   public ActivityWatcher watcher;
   public Activity activity;

   public PauseTask(ActivityWatcher watcher, Activity activity) {
      this.watcher = watcher;
      this.activity = activity;
   }

   @Override
   public final void safeRun() {
      // pending is set even without a listener, so the next resume still resets it.
      ActivityWatcher.markPending(this.watcher);
      if (ActivityWatcher.getListener(this.watcher) != null) {
         ActivityWatcher.getListener(this.watcher).onActivityStopped(this.activity);
      }
   }
}
