/*
 * Built with the target view and the listener, then run later; the owner argument is not kept.
 */
package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.soomla.traceback.SafeRunnable;

// Puts the integration's prepared listener on a video view (on the main thread).
public final class ViewMediaPreparedReplacement extends SafeRunnable {
    public final View target;
    public final MediaPlayer.OnPreparedListener listener;

    public ViewMediaPreparedReplacement(AbstractAdEventHandler owner, View target, MediaPlayer.OnPreparedListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        // Views that are not a VideoView are left unchanged; on a VideoView this listener replaces
        // whatever prepared listener it had.
        if (target instanceof VideoView) {
            ((VideoView) target).setOnPreparedListener(listener);
        }
    }
}
