/*
 * Single-method contract that maps a string and a JSONObject to a JSONObject.
 */
package ads.bridge;

import org.json.JSONObject;

public interface JsonTransformer {
    JSONObject transform(String str, JSONObject jSONObject);
}
