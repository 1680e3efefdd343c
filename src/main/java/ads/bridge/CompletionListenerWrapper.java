/*
 * Wraps a completion listener so that each onCompletion is handed to the scope's connector thread
 * instead of running in the caller's thread. The owner argument is not kept.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.soomla.traceback.SafeRunnable;

public final class CompletionListenerWrapper implements CompletionListenerProxy.CompletionListener {
  public final CompletionListenerProxy.CompletionListener listener;
  public Scope scope;

  public CompletionListenerWrapper(MediaFunctions owner, Scope scope, CompletionListenerProxy.CompletionListener listener) {
    this.scope = scope;
    this.listener = listener;
  }

  @Override
  public final void onCompletion(final CompletionListenerProxy event, final MediaPlayer player) {
    // The event and player are captured for the runnable, and this method returns before the
    // wrapped listener runs.
    this.scope.runOnConnectorThread(new SafeRunnable() {
      public final void safeRun() {
        listener.onCompletion(event, player);
      }
    });
  }
}
