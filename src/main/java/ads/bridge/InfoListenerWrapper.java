package ads.bridge;

import android.media.MediaPlayer;

public final class InfoListenerWrapper implements InfoListenerProxy.InfoHandler {
  public final InfoListenerProxy.InfoHandler listener;
  public Scope runner;

  public InfoListenerWrapper(MediaFunctions owner, Scope runner, InfoListenerProxy.InfoHandler listener) {
    this.runner = runner;
    this.listener = listener;
  }

  @Override public final boolean onInfo(final InfoListenerProxy event, final MediaPlayer player, final int what, final int extra) {
    this.runner.runOnConnectorThread(new InfoTask(this, event, player, what, extra));
    return false;
  }
}
