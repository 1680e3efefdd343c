/*
 * The posted half of PreparedListenerWrapper: hands the prepared event and player to the wrapped
 * listener on the connector thread.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.soomla.traceback.SafeRunnable;

/**
 * Safe task that forwards a callback; posted to the connector thread.
 */
public final class PreparedListenerTask extends SafeRunnable {
  public PreparedListenerWrapper owner;
  public PreparedListenerProxy event;
  public MediaPlayer player;

  public PreparedListenerTask(PreparedListenerWrapper owner, PreparedListenerProxy event, MediaPlayer player) {
    this.owner = owner;
    this.event = event;
    this.player = player;
  }

  @Override public final void safeRun() {
    owner.listener.onMediaEvent(event, player);
  }
}
