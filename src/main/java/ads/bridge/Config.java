package ads.bridge;

import java.util.List;

// The options of a reflective member search (AdConfig adds the method-specific ones): the modifiers a
// member must have and must not have, and whether and how deep superclasses are searched (-1: all).
public class Config {
    public int flags;
    public int extraFlags;
    public boolean optionEnabled;
    public int optionValue;

    // The script-side builder of a search's options (AdConfig.AdConfigHandler).
    public static class ConfigHandler {
    }

    public void configure(int requiredModifiers, int excludedModifiers, boolean includeSuperclasses, int depth) {
        flags = requiredModifiers;
        extraFlags = excludedModifiers;
        optionEnabled = includeSuperclasses;
        optionValue = depth;
    }

    public void reset() {
        configure(0, 0, false, -1);
    }

    public int getRequiredModifiers() {
        return flags;
    }

    public int getExcludedModifiers() {
        return extraFlags;
    }

    public boolean includeSuperclasses() {
        return optionEnabled;
    }

    public int getDepth() {
        return optionValue;
    }

    // A script call of a member no subclass knows.
    public Object invoke(String method, List<Object> args, CallContext context, EvalContext state) {
        throw new IllegalArgumentException("no option " + method);
    }
}
