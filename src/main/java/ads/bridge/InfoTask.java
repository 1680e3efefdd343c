/*
 * Carries one info callback's arguments to the connector thread and hands them to the wrapper's
 * listener there. The listener's boolean result is dropped.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.soomla.traceback.SafeRunnable;

/**
 * Safe task that forwards a callback; posted to the connector thread.
 */
public final class InfoTask extends SafeRunnable {
  public InfoListenerWrapper owner;
  public InfoListenerProxy event;
  public int extra;
  public MediaPlayer mediaPlayer;
  public int what;

  public InfoTask(InfoListenerWrapper owner, InfoListenerProxy event, MediaPlayer mediaPlayer, int what, int extra) {
    this.owner = owner;
    this.event = event;
    this.mediaPlayer = mediaPlayer;
    this.what = what;
    this.extra = extra;
  }

  @Override public final void safeRun() {
    owner.listener.onInfo(event, mediaPlayer, what, extra);
  }
}
