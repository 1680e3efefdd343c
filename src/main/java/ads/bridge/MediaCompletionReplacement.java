package ads.bridge;

import android.media.MediaPlayer;

import com.soomla.traceback.SafeRunnable;

// Puts the integration's completion listener on a media player (on the main thread).
public final class MediaCompletionReplacement extends SafeRunnable {
    public final MediaPlayer target;
    public final MediaPlayer.OnCompletionListener listener;

    public MediaCompletionReplacement(AbstractAdEventHandler owner, MediaPlayer target, MediaPlayer.OnCompletionListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        target.setOnCompletionListener(listener);
    }
}
