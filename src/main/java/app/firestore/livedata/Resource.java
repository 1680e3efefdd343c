/*
 * An immutable holder for either a loaded value or the exception that stopped it. isSuccessful()
 * is false on error and also when data is null, while getData() throws only when an error is set.
 */
package app.firestore.livedata;

public final class Resource<T> {

    public final T data;
    public final Exception error;

    public Resource(T data) {
        this(data, null);
    }

    public Resource(Exception error) {
        this(null, error);
    }

    public Resource(T data, Exception error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        if (error != null) {
            throw new IllegalStateException("error is not null. Call isSuccessful() first.");
        }
        return data;
    }

    public boolean isSuccessful() {
        return data != null && error == null;
    }
}
