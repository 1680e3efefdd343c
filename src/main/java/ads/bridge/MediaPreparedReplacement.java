package ads.bridge;

import android.media.MediaPlayer;

import com.soomla.traceback.SafeRunnable;

// Puts the integration's prepared listener on a media player (on the main thread).
public final class MediaPreparedReplacement extends SafeRunnable {
    public final MediaPlayer target;
    public final MediaPlayer.OnPreparedListener listener;

    public MediaPreparedReplacement(AbstractAdEventHandler owner, MediaPlayer target, MediaPlayer.OnPreparedListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        target.setOnPreparedListener(listener);
    }
}
