package ads.bridge;

// The JavaScript bridge handlers of an ad activity: one for its content, one for the activity itself.
public final class ActivityAdCallbacks {
    public final AbstractAdEventHandler owner;
    public final JsBridgeHandler contentHandler;
    public final JsBridgeHandler handler;

    public ActivityAdCallbacks(AbstractAdEventHandler owner, JsBridgeHandler contentHandler, JsBridgeHandler handler) {
        this.owner = owner;
        this.contentHandler = contentHandler;
        this.handler = handler;
    }
}
