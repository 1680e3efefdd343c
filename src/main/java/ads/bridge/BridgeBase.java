package ads.bridge;

import com.soomla.traceback.IAgent;
import com.soomla.traceback.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

// The base of every per-SDK bridge: the SDK's classes by name, its function table, its version, and
// the report of each wrapped SDK callback to the agent's event sender.
public abstract class BridgeBase {
    public interface BridgeFunction {
        Object invoke(List<Object> args, CallContext callContext);
    }

    private final String namespace;
    private final IAgent agent;
    private String url;

    protected BridgeBase(String namespace, IAgent agent) {
        this.namespace = namespace;
        this.agent = agent;
    }

    public IAgent getAgent() {
        return agent;
    }

    // The SDK class a script names; null for a name the bridge does not know.
    public Class resolveClass(String name) {
        return null;
    }

    // The bridge's named functions, keyed by the names scripts call them by.
    public Map<String, BridgeFunction> getFunctions() {
        return Collections.emptyMap();
    }

    public String getSdkVersion() {
        return null;
    }

    public String getFullSdkVersion() {
        return getSdkVersion();
    }

    public boolean isUrlSet() {
        return url != null;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // Reports an SDK callback caught by one of this bridge's listener wrappers.
    public void dispatchEvent(Object wrapper, CallContext callContext, String event, Object... args) {
        JSONObject json = new JSONObject();
        try {
            json.put("bridge", namespace);
            json.put("event", event);
            json.put("listener", wrapper.getClass().getName());
            JSONArray values = new JSONArray();
            for (Object arg : args) {
                values.put(String.valueOf(arg));
            }
            json.put("args", values);
        } catch (JSONException e) {
            LogUtils.LogError(namespace, "event " + event + " not reported", e);
            return;
        }
        agent.getAdEventSender().sendSignal(json);
    }
}
