package ads.bridge;

import org.json.JSONObject;

public class ResponseHolder {

    public RemoteConfig3 source;

    public JSONObject payload;

    public final synchronized JSONObject getPayload() {
        return this.payload;
    }


    public synchronized void setPayload(JSONObject json) {
        this.payload = json;
    }

    public final RemoteConfig3 getSource() {
        return this.source;
    }

    /**
     * 设置 RemoteConfig3 对象
     */
    public final void setSource(RemoteConfig3 paramRemoteConfig3) {
        this.source = paramRemoteConfig3;
    }
}
