package ads.bridge;

// Keys of the ad-event parameters. Each value is its constant's name in lower case.
public final class ParamKeys {
    public static final String AD_TYPE = "ad_type";
    public static final String EXCLUDED = "excluded";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String TAG = "tag";

    private ParamKeys() {
    }
}
