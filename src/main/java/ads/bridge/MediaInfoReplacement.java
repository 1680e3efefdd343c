package ads.bridge;

import android.media.MediaPlayer;

import com.soomla.traceback.SafeRunnable;

// Puts the integration's info listener on a media player (on the main thread).
public final class MediaInfoReplacement extends SafeRunnable {
    public final MediaPlayer target;
    public final MediaPlayer.OnInfoListener listener;

    public MediaInfoReplacement(AbstractAdEventHandler owner, MediaPlayer target, MediaPlayer.OnInfoListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        target.setOnInfoListener(listener);
    }
}
