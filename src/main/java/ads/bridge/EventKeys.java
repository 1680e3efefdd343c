/*
 * Holds only String constants and a private constructor. Each one is a constant expression in
 * Java's sense, so classes that use one take in its value when they are built. Changing a value
 * means those classes must be rebuilt as well.
 */
package ads.bridge;

// Event names and the keys of event and config JSON shared with the core. The core here is a
// stand-in, so each value is its constant's name in lower case.
public final class EventKeys {
    /**
     * One name for each of the seven lifecycle calls that ActivityMonitor forwards, from
     * onActivityCreated to onActivityDestroyed.
     */
    public static final String ACTIVITY_ON_CREATED = "activity_on_created";
    public static final String ACTIVITY_ON_DESTROYED = "activity_on_destroyed";
    public static final String ACTIVITY_ON_PAUSED = "activity_on_paused";
    public static final String ACTIVITY_ON_RESUMED = "activity_on_resumed";
    public static final String ACTIVITY_ON_SAVE_INSTANCE_STATE = "activity_on_save_instance_state";
    public static final String ACTIVITY_ON_STARTED = "activity_on_started";
    public static final String ACTIVITY_ON_STOPPED = "activity_on_stopped";
    /**
     * Keys that identify an ad: its id, the kind of that id, and the type of the ad.
     */
    public static final String AD_ID = "ad_id";
    public static final String AD_ID_TYPE = "ad_id_type";
    public static final String AD_TYPE = "ad_type";
    /**
     * Named after the two AppForegroundCallbacks events. ActivityMonitor fires them on the first
     * start after every activity has stopped, and on the last stop.
     */
    public static final String APP_ON_RETURN_TO_FOREGROUND = "app_on_return_to_foreground";
    public static final String APP_ON_SENT_TO_BACKGROUND = "app_on_sent_to_background";
    public static final String CONFIG_KEYS = "config_keys";
    public static final String CONFIG_QUERY_PARAMS = "config_query_params";
    public static final String CONFIG_REGEX = "config_regex";
    /**
     * Keys that identify a connector and its version.
     */
    public static final String CONNECTOR_ID = "connector_id";
    public static final String CONNECTOR_VERSION = "connector_version";
    public static final String DESCRIPTION = "description";
    /**
     * Ad event names, sorted by constant name. EVENT_CLICK, EVENT_COMPLETION and EVENT_ERROR share
     * their words with the Click, Completion and Error tasks that hand view ad events on.
     */
    public static final String EVENT_ADSHOWED = "event_adshowed";
    public static final String EVENT_CLICK = "event_click";
    public static final String EVENT_CLOSE = "event_close";
    public static final String EVENT_COMPLETION = "event_completion";
    public static final String EVENT_DATA = "event_data";
    public static final String EVENT_ERROR = "event_error";
    public static final String EVENT_ERRORLOADING = "event_errorloading";
    public static final String EVENT_ERRORREQUEST = "event_errorrequest";
    public static final String EVENT_ERRORRESPONSE = "event_errorresponse";
    public static final String EVENT_FREQCAPRESET = "event_freqcapreset";
    public static final String EVENT_IMPRESSION = "event_impression";
    public static final String EVENT_IMPRESSION_REVENUE = "event_impression_revenue";
    public static final String EVENT_LEAVINGAPP = "event_leavingapp";
    public static final String EVENT_LOADED = "event_loaded";
    public static final String EVENT_LOADFINISH = "event_loadfinish";
    public static final String EVENT_LOADING = "event_loading";
    public static final String EVENT_LOADSTART = "event_loadstart";
    public static final String EVENT_NOFILL = "event_nofill";
    public static final String EVENT_PAUSED = "event_paused";
    public static final String EVENT_PRELOAD = "event_preload";
    public static final String EVENT_PROGRESS = "event_progress";
    public static final String EVENT_READY = "event_ready";
    public static final String EVENT_REDIRECT = "event_redirect";
    public static final String EVENT_RENDER = "event_render";
    public static final String EVENT_REQUEST = "event_request";
    public static final String EVENT_RESPONSE = "event_response";
    public static final String EVENT_RESUMED = "event_resumed";
    public static final String EVENT_SHOW = "event_show";
    public static final String EVENT_SIGNAL = "event_signal";
    public static final String EVENT_START = "event_start";
    public static final String EVENT_STOP = "event_stop";
    /**
     * The remaining keys of event JSON: the hash of an object, a payload prefix, the SDK version,
     * a source and a timestamp.
     */
    public static final String OBJECT_HASH = "object_hash";
    public static final String PAYLOAD_PREFIX = "payload_prefix";
    public static final String SDK_VERSION = "sdk_version";
    public static final String SOURCE = "source";
    public static final String TIMESTAMP = "timestamp";

    /**
     * Never instantiated; the class only groups constants.
     */
    private EventKeys() {
    }
}
