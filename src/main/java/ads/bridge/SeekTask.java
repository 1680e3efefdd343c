/*
 * The posted half of SeekListenerWrapper: hands the seek event and player to the wrapped listener
 * on the connector thread.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.soomla.traceback.SafeRunnable;

/**
 * Safe task that forwards a callback; posted to the connector thread.
 */
public final class SeekTask extends SafeRunnable {
  public SeekListenerWrapper owner;
  public SeekCompleteListenerProxy event;
  public MediaPlayer player;

  public SeekTask(SeekListenerWrapper owner, SeekCompleteListenerProxy event, MediaPlayer player) {
    this.owner = owner;
    this.event = event;
    this.player = player;
  }

  @Override public final void safeRun() {
    owner.listener.onSeekComplete(event, player);
  }
}
