package ads.bridge;

import com.soomla.traceback.ConnectorAdListener;

// What AdConnector starts for each network of its config: the runtime of that network's scripts. It
// holds the network's scope (its functions and variables), the config's items and the bridge, hands
// the scripts the agent, connector, context and connector thread, and sends their events. The names of
// the scripts' entry functions are hidden strings, so starting and stopping run no script here.
public final class AdsConnectorListener extends AbstractAdEventHandler implements ConnectorAdListener {
    public final EventSink2 sender;
    public final BridgeBase bridge;
    public final Scope scope;
    public final EvalContext context;

    public AdsConnectorListener(AdConnector connector, EventSink2 sender, BridgeBase bridge, Scope scope, EvalContext context) {
        super(connector);
        this.sender = sender;
        this.bridge = bridge;
        this.scope = scope;
        this.context = context;
        scope.listener = this;
    }

    public String getLogTag() {
        return scope.getName();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        unregisterFromAllEvents();
    }

    // The connector's WebView script is loaded.
    @Override
    public void b() {
    }

    // The connector shuts down.
    @Override
    public void c() {
        stop();
    }
}
