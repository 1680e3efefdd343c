package ads.bridge;

// The activity ad handler of the deprecated listener setup: set up for the target that its JSON names.
public final class ActivityListenerSetup extends JsBridgeHandler {
    public final AbstractAdEventHandler owner;
    public final String targetName;

    public ActivityListenerSetup(AbstractAdEventHandler owner, String targetName) {
        this.owner = owner;
        this.targetName = targetName;
    }
}
