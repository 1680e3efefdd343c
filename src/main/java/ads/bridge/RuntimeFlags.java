package ads.bridge;

// How this build reaches the ad SDKs: their classes are linked in, so they are named directly.
public final class RuntimeFlags {
    private RuntimeFlags() {
    }

    public static boolean useDirectReferences() {
        return true;
    }
}
