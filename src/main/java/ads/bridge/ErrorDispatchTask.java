/*
 * Captures the handler, the event JSON, the view, the error data and the activity at construction.
 * When safeRun runs, it passes json, view, data and activity, in that order, to handler.onError.
 * data is typed Object and is handed on as it came, with no check or conversion.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;

import com.soomla.traceback.SafeRunnable;

import org.json.JSONObject;

// Hands a view ad's Error event to the integration's handler on the connector thread.
public final class ErrorDispatchTask extends SafeRunnable {
    public final ViewAdHandler handler;
    public final JSONObject json;
    public final View view;
    public final Object data;
    public final Activity activity;

    public ErrorDispatchTask(AbstractAdEventHandler.ErrorDispatcher dispatcher, ViewAdHandler handler, JSONObject json, View view, Object data, Activity activity) {
        this.handler = handler;
        this.json = json;
        this.view = view;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        handler.onError(json, view, data, activity);
    }
}
