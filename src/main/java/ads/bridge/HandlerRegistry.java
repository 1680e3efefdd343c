package ads.bridge;

/**
 * The last entry of FacebookAdBridge's class lookup. The class it stood for is named only by the
 * hidden strings, so no class is known here: the lookup answers null, as for an unknown name.
 */
public final class HandlerRegistry {
    private HandlerRegistry() {
    }

    public static Class<?> getTargetClass() {
        return null;
    }
}
