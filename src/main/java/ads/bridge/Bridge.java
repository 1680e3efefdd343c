package ads.bridge;

// Holds the type of OverlayManager's touch listeners; the first commit walks that set without
// calling anything on them, so the type has no members.
public final class Bridge {
    private Bridge() {
    }

    public interface BridgeListener {
    }
}
