package ads.bridge;

import android.media.MediaPlayer;

// Stands in a media player's place of its prepared listener: tells the integration's listener first, then
// the player's own listener.
public final class PreparedListenerProxy implements MediaPlayer.OnPreparedListener {
    public interface MediaEventListener {
        void onMediaEvent(PreparedListenerProxy proxy, MediaPlayer player);
    }

    public final MediaPlayer.OnPreparedListener listener;
    public final MediaEventListener handler;

    public PreparedListenerProxy(MediaPlayer.OnPreparedListener listener, MediaEventListener handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        handler.onMediaEvent(this, player);
        if (listener != null) {
            listener.onPrepared(player);
        }
    }
}
