package ads.bridge;

// A token of an integration script (see ConfigLookup).
public final class ConfigEntry {
}
