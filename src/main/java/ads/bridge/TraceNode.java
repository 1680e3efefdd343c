package ads.bridge;

import java.lang.reflect.Field;

public interface TraceNode<T> {
    public void setValue(T obj);

    public T getValue();

    public Field getField();
}
