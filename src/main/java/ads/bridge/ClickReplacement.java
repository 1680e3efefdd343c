package ads.bridge;

import android.view.View;

import com.soomla.traceback.SafeRunnable;

// Puts the integration's click listener on a view (on the main thread).
public final class ClickReplacement extends SafeRunnable {
    public final View target;
    public final View.OnClickListener listener;

    public ClickReplacement(AbstractAdEventHandler owner, View target, View.OnClickListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        target.setOnClickListener(listener);
    }
}
