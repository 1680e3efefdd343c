package ads.bridge;

import android.view.View;

import com.soomla.traceback.SafeRunnable;

// Puts the integration's touch listener on a view (on the main thread).
public final class TouchReplacement extends SafeRunnable {
    public final View target;
    public final View.OnTouchListener listener;

    public TouchReplacement(AbstractAdEventHandler owner, View target, View.OnTouchListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        target.setOnTouchListener(listener);
    }
}
