/*
 * Built with the target view and the listener, then run later; the owner argument is not kept.
 */
package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.soomla.traceback.SafeRunnable;

// Puts the integration's completion listener on a video view (on the main thread).
public final class ViewMediaCompletionReplacement extends SafeRunnable {
    public final View target;
    public final MediaPlayer.OnCompletionListener listener;

    public ViewMediaCompletionReplacement(AbstractAdEventHandler owner, View target, MediaPlayer.OnCompletionListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        // Views that are not a VideoView are left unchanged; on a VideoView this listener replaces
        // whatever completion listener it had.
        if (target instanceof VideoView) {
            ((VideoView) target).setOnCompletionListener(listener);
        }
    }
}
