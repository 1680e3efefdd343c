package app.stickers.core.util.value;

/**
 * A value held in memory, read and replaced.
 */
public class ValueHolder<T> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
