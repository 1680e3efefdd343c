package ads.bridge;

import android.media.MediaPlayer;

// Stands in a media player's place of its completion listener: tells the integration's listener first, then
// the player's own listener.
public final class CompletionListenerProxy implements MediaPlayer.OnCompletionListener {
    public interface CompletionListener {
        void onCompletion(CompletionListenerProxy proxy, MediaPlayer player);
    }

    public final MediaPlayer.OnCompletionListener listener;
    public final CompletionListener handler;

    public CompletionListenerProxy(MediaPlayer.OnCompletionListener listener, CompletionListener handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        handler.onCompletion(this, player);
        if (listener != null) {
            listener.onCompletion(player);
        }
    }
}
