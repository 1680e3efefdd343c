package ads.bridge;

import org.json.JSONObject;

// The core's settings as the bridge code reads them: verbose logging, test mode, the percentage of
// internal events sent (backoff factor) and the settings JSON. The core sets them when it starts.
public final class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    public boolean verbose;
    public boolean testMode;
    public double backoffFactor = 100;
    public JSONObject settingsJson = new JSONObject();

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public double getBackoffFactor() {
        return backoffFactor;
    }

    public JSONObject getSettingsJson() {
        return settingsJson;
    }
}
