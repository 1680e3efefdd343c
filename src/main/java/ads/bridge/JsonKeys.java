/*
 * Holds the string keys for reading and writing creative payload and event-record JSON, so that
 * every writer and reader shares one spelling of each key.
 */
package ads.bridge;

// Keys of the creative payload and event-record JSON. Each value is its constant's name in lower case.
public final class JsonKeys {
    public static final String ADJUSTED_TIME = "adjusted_time";
    public static final String KEY_CLICKS = "key_clicks";
    public static final String KEY_CREATIVE_TYPE = "key_creative_type";
    public static final String KEY_ID = "key_id";
    public static final String KEY_IDS = "key_ids";
    public static final String KEY_IMPRESSIONS = "key_impressions";
    public static final String KEY_PIXELS = "key_pixels";
    public static final String KEY_TAGS = "key_tags";
    public static final String KEY_URL = "key_url";
    public static final String KEY_URLS = "key_urls";
    public static final String KEY_VIEWS = "key_views";
    public static final String PENDING_RECORD = "pending_record";
    public static final String RECORD_NAME = "record_name";
    /**
     * These last three constants keep mixed-case names, but their values still lower-case the
     * whole name, so timeKey becomes timekey and xKey becomes xkey.
     */
    public static final String timeKey = "timekey";
    public static final String xKey = "xkey";
    public static final String yKey = "ykey";

    private JsonKeys() {
    }
}
