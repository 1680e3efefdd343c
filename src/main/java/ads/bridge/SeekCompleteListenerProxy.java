package ads.bridge;

import android.media.MediaPlayer;

// Stands in a media player's place of its seek-complete listener: tells the integration's listener first, then
// the player's own listener.
public final class SeekCompleteListenerProxy implements MediaPlayer.OnSeekCompleteListener {
    public interface SeekCompleteListener {
        void onSeekComplete(SeekCompleteListenerProxy proxy, MediaPlayer player);
    }

    public final MediaPlayer.OnSeekCompleteListener listener;
    public final SeekCompleteListener handler;

    public SeekCompleteListenerProxy(MediaPlayer.OnSeekCompleteListener listener, SeekCompleteListener handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        handler.onSeekComplete(this, player);
        if (listener != null) {
            listener.onSeekComplete(player);
        }
    }
}
