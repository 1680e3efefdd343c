package ads.bridge;

// Run on every frame while it is set up.
public interface ScheduledTask {
    void onFrame();
}
