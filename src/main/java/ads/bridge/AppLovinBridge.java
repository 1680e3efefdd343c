package ads.bridge;

import com.soomla.traceback.IAgent;

// The bridge of the AppLovin SDK: no class or function of its own here.
public final class AppLovinBridge extends BridgeBase {
    public AppLovinBridge(String namespace, IAgent agent) {
        super(namespace, agent);
    }
}
