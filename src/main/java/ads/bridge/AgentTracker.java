package ads.bridge;

import com.soomla.traceback.IAgent;

// The bridge of the Ogury (Presage) SDK: no class or function of its own here.
public final class AgentTracker extends BridgeBase {
    public AgentTracker(String namespace, IAgent agent) {
        super(namespace, agent);
    }
}
