/*
 * Each method gets the event's JSON, the ad view and the activity, and onInfo, onError and onShow
 * also get an extra object; the dispatch tasks call these on the connector thread, and subclasses
 * override only the events they need.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

// What an integration does on a view ad's events; each event does nothing unless overridden.
public class ViewAdHandler {
    public void onInfo(JSONObject json, View view, Object info, Activity activity) {
    }

    public void onError(JSONObject json, View view, Object error, Activity activity) {
    }

    public void onReady(JSONObject json, View view, Activity activity) {
    }

    /**
     * The player is whatever ShowDispatchTask holds in its data field.
     */
    public void onShow(JSONObject json, View view, Object player, Activity activity) {
    }

    public void onView(JSONObject json, View view, Activity activity) {
    }

    public void onCompletion(JSONObject json, View view, Activity activity) {
    }

    public void onClick(JSONObject json, View view, Activity activity) {
    }

    public void onTouch(JSONObject json, View view, Activity activity) {
    }
}
