package ads.bridge;

import java.util.List;

// The tokenizer of the integration scripts. Its token texts are hidden strings in this project, so
// there is no tokenizer: every call throws.
public final class ConfigLookup {
    private ConfigLookup() {
    }

    public static List<ConfigEntry> lookup(String name, String source, String text) {
        throw new UnsupportedOperationException("the script grammar is hidden; nothing is tokenized");
    }
}
