package ads.bridge;

// The base of a listener wrapper: keeps the listener it wraps, to forward each callback to it.
public abstract class ListenerWrapper<T> {
    private final T listener;

    protected ListenerWrapper(T listener) {
        this.listener = listener;
    }

    public T getListener() {
        return listener;
    }
}
