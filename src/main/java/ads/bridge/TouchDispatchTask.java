/*
 * Keeps one Touch event's handler, JSON, view and activity from construction to safeRun and passes
 * them unchanged to onTouch; the dispatcher argument is taken but not kept.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;

import com.soomla.traceback.SafeRunnable;

import org.json.JSONObject;

// Hands a view ad's Touch event to the integration's handler on the connector thread.
public final class TouchDispatchTask extends SafeRunnable {
    public final ViewAdHandler handler;
    public final JSONObject json;
    public final View view;
    public final Activity activity;

    public TouchDispatchTask(AbstractAdEventHandler.TouchDispatcher dispatcher, ViewAdHandler handler, JSONObject json, View view, Activity activity) {
        this.handler = handler;
        this.json = json;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        // ViewAdHandler's onTouch is empty by default, so nothing happens unless the integration's
        // subclass overrides it.
        handler.onTouch(json, view, activity);
    }
}
