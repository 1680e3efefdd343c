package ads.bridge;

// The window ad handler of the deprecated listener setup: set up for the target that its JSON names.
public final class WindowViewListenerSetup extends WebViewBridge {
    public final AbstractAdEventHandler owner;
    public final String targetName;

    public WindowViewListenerSetup(AbstractAdEventHandler owner, String targetName) {
        this.owner = owner;
        this.targetName = targetName;
    }
}
