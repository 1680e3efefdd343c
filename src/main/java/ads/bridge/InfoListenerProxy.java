package ads.bridge;

import android.media.MediaPlayer;

// What stands in a media player's place of its info listener (InfoListenerWrapper), and the
// handler it tells first.
public interface InfoListenerProxy {
    interface InfoHandler {
        boolean onInfo(InfoListenerProxy proxy, MediaPlayer player, int what, int extra);
    }
}
