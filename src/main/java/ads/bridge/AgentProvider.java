package ads.bridge;

import com.soomla.traceback.IAgent;

// One ad SDK as the core sees it: the SDK class that shows it is present, its descriptor and
// names, and the bridge the core creates for it.
public interface AgentProvider {
    BridgeBase createSession(IAgent agent);

    StringPack.PackedDecoder getCredentials();

    Class getSdkClass();

    String getName();

    String getVersion();
}
