package ads.bridge;

// The web view bridges of an ad window: one for its content, one for the window itself.
public final class WindowViewCallbacks {
    public final AbstractAdEventHandler owner;
    public final WebViewBridge contentBridge;
    public final WebViewBridge bridge;

    public WindowViewCallbacks(AbstractAdEventHandler owner, WebViewBridge contentBridge, WebViewBridge bridge) {
        this.owner = owner;
        this.contentBridge = contentBridge;
        this.bridge = bridge;
    }
}
