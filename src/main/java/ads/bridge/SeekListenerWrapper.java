/*
 * Wraps a seek-complete listener so that each event is posted as a SeekTask to the scope's
 * connector thread. The owner argument is not kept.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class SeekListenerWrapper implements SeekCompleteListenerProxy.SeekCompleteListener {
  public final SeekCompleteListenerProxy.SeekCompleteListener listener;
  public Scope scope;

  public SeekListenerWrapper(MediaFunctions owner, Scope scope, SeekCompleteListenerProxy.SeekCompleteListener listener) {
    this.scope = scope;
    this.listener = listener;
  }

  @Override public final void onSeekComplete(final SeekCompleteListenerProxy event, final MediaPlayer mediaPlayer) {
    scope.runOnConnectorThread(new SeekTask(this, event, mediaPlayer));
  }
}
