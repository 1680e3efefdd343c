package ads.bridge;

import com.soomla.traceback.IAgent;

// The bridge of the legacy Inneractive SDK: no class or function of its own here.
public final class AgentBridge {
    private AgentBridge() {
    }

    public static final class Handle extends BridgeBase {
        public Handle(String namespace, IAgent agent) {
            super(namespace, agent);
        }
    }
}
