/*
 * Adds an overlay to a parent view group so that it fills the parent in both directions, then
 * attaches a layout-change listener to that parent. installOverlay posts this task to the main
 * looper. The listener is removed before it is added again.
 */
package ads.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.soomla.traceback.SafeRunnable;

public final class AddOverlayTask extends SafeRunnable {
    public ViewGroup parent;

    public RelativeLayout overlay;

    public View.OnLayoutChangeListener listener;

    public AddOverlayTask(ViewGroup parent, RelativeLayout overlay, View.OnLayoutChangeListener listener) {
        this.parent = parent;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.parent.addView(overlay, params);
        this.parent.removeOnLayoutChangeListener(this.listener);
        this.parent.addOnLayoutChangeListener(this.listener);
    }
}
