package ads.bridge;

// A bridge's listener wrapper: gives back the SDK listener or object it wraps.
public interface Supplier {
    Object get();
}
