/*
 * Wraps a prepared-event listener so that each event is posted as a PreparedListenerTask to the
 * scope's connector thread. The owner argument is not kept.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper implements PreparedListenerProxy.MediaEventListener {
  public final PreparedListenerProxy.MediaEventListener listener;
  public Scope scope;

  public PreparedListenerWrapper(MediaFunctions owner, Scope scope, PreparedListenerProxy.MediaEventListener listener) {
    this.scope = scope;
    this.listener = listener;
  }

  @Override public final void onMediaEvent(final PreparedListenerProxy event, final MediaPlayer player) {
    scope.runOnConnectorThread(new PreparedListenerTask(this, event, player));
  }
}
