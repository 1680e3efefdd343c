package ads.bridge;

import java.util.List;

// Where a RemoteConfig's built-in names come from; RemoteConfig adds the ones its payload lists.
public interface ConfigSource {
    List<String> getGroupNames();

    List<String> getDefaultNames();
}
