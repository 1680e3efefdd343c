package ads.bridge;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// The core's settings as the bridge code reads them: verbose logging, test mode, the percentage of
// internal events sent (backoff factor) and the settings JSON. The core sets them when it starts.
public final class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    public boolean verbose;
    public boolean testMode;
    public double backoffFactor = 100;
    public JSONObject settingsJson = new JSONObject();
    // The fetched remote settings; tasks deferred until they are there run when they are set.
    public RemoteConfig remoteStore;
    public final List<Releasable> deferred = new ArrayList<>();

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

    public synchronized void deferTask(Releasable task) {
        if (remoteStore != null) {
            task.release();
        } else {
            deferred.add(task);
        }
    }

    public synchronized void setRemoteStore(RemoteConfig store) {
        remoteStore = store;
        for (Releasable task : deferred) {
            task.release();
        }
        deferred.clear();
    }

    public RemoteConfig getRemoteStore() {
        return remoteStore;
    }
}
