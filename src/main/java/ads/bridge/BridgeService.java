package ads.bridge;

// A connector as the core drives it: the version of the SDK it bridges, and its shutdown.
public interface BridgeService {
    String sdkVersion();

    void shutdown();
}
