package ads.bridge;

import org.json.JSONObject;

public class ResponseHolder {

    public ConfigSource source;

    public JSONObject payload;

    public final synchronized JSONObject getPayload() {
        return this.payload;
    }


    public synchronized void setPayload(JSONObject json) {
        this.payload = json;
    }

    public final ConfigSource getSource() {
        return this.source;
    }

    /**
     * 设置 ConfigSource 对象
     */
    public final void setSource(ConfigSource paramRemoteConfig3) {
        this.source = paramRemoteConfig3;
    }
}
