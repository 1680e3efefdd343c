package ads.bridge;

// The monitor MediaViewReflector holds while it reads framework fields.
public final class ReflectionLock {
    private ReflectionLock() {
    }
}
