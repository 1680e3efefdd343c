package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

// What stands in a view's place of its touch listener (TouchListenerWrapper), and the handler it
// tells first.
public interface TouchListenerProxy {
    interface TouchHandler {
        boolean onTouch(TouchListenerProxy proxy, View view, MotionEvent event);
    }
}
