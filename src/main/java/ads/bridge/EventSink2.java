package ads.bridge;

import org.json.JSONObject;

// The agent's ad-event sender.
public interface EventSink2 {
    void sendSignal(JSONObject event);
}
