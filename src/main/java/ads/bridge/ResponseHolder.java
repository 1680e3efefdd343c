/*
 * Pairs a JSONObject payload with a ConfigSource. Only payload reads and writes lock on the
 * instance; source access is not synchronized, so a source update is not ordered with payload
 * access.
 */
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
     * Sets the ConfigSource.
     */
    public final void setSource(ConfigSource paramRemoteConfig3) {
        this.source = paramRemoteConfig3;
    }
}
