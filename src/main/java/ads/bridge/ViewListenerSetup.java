package ads.bridge;

// The view ad handler of the deprecated listener setup: set up for the target that its JSON names.
public final class ViewListenerSetup extends ViewAdHandler {
    public final AbstractAdEventHandler owner;
    public final String targetName;

    public ViewListenerSetup(AbstractAdEventHandler owner, String targetName) {
        this.owner = owner;
        this.targetName = targetName;
    }
}
