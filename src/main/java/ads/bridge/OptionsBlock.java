package ads.bridge;

import org.json.JSONObject;

// The options of an integration config: the WebView script, given inline or fetched by URL and key.
public final class OptionsBlock {
    public final JSONObject options;

    public OptionsBlock(JSONObject options) {
        this.options = options == null ? new JSONObject() : options;
    }

    public String getScript() {
        return options.optString("script", null);
    }

    public String getScriptUrl() {
        return options.optString("scriptUrl", null);
    }

    public String getScriptKey() {
        return options.optString("scriptKey", null);
    }
}
