package ads.bridge;

import com.soomla.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for the core's event tracker, which sends events to the ad-tracking server: there is no
// server here, so each tracked event goes to the log.
public class EventManager {
    public void trackEvent(String name, JSONObject event) {
        LogUtils.LogInfo("EventManager", name + " " + event);
    }

    public void trackEventWithExtra(String name, JSONObject event, JSONObject extra) {
        LogUtils.LogInfo("EventManager", name + " " + event + " " + extra);
    }

    public static JSONObject buildEventJson(String appVersion, String appId, String eventName, String message, JSONObject extra) {
        JSONObject event = new JSONObject();
        try {
            event.put("app_version", appVersion).put("app_id", appId).put("event", eventName).put("message", message);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (extra != null) {
            JsonUtils.merge(event, extra);
        }
        return event;
    }
}
