/*
 * Callback interface that receives a single JSONObject.
 */
package ads.bridge;

import org.json.JSONObject;

public interface JsonCallback {
    void deliver(JSONObject json);
}
