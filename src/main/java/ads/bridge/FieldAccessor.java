/*
 * Represents one step in a walk over an object graph: either a reflected field read from an owner
 * object, or an element held in a List or Map, together with the TraceNode it was reached from.
 * getValue reads the field with Field.get or returns the stored element. setValue writes back
 * through the field, the list slot or the map entries, and updates the stored element so that
 * later reads see the new value.
 */
package ads.bridge;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

// One step of an object trace: a field of an object, or an element of a collection or map, with
// the step it was reached from.
public final class FieldAccessor<T> implements TraceNode<T> {
    public final Field field;
    public final Object owner;
    public final Object container;
    /**
     * Not final because setValue replaces it after writing into a container; for a field step it
     * stays null.
     */
    public Object item;
    public final TraceNode parent;

    public FieldAccessor(Field field, Object owner, TraceNode parent) {
        this.field = field;
        this.owner = owner;
        // A field step has no container, and the field being non-null is what getValue and
        // setValue branch on.
        this.container = null;
        this.parent = parent;
    }

    public FieldAccessor(Collection collection, Object item, TraceNode parent) {
        this(null, collection, item, parent);
    }

    public FieldAccessor(Map map, Object item, TraceNode parent) {
        this(null, map, item, parent);
    }

    /**
     * Both container constructors pass a null field here, so getValue returns item instead of
     * reading reflectively.
     */
    private FieldAccessor(Field field, Object container, Object item, TraceNode parent) {
        this.field = field;
        this.owner = null;
        this.container = container;
        this.item = item;
        this.parent = parent;
    }

    @Override
    public T getValue() {
        if (field == null) {
            return (T) item;
        }
        try {
            return (T) field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setValue(T value) {
        try {
            if (field != null) {
                field.set(owner, value);
            } else if (container instanceof List) {
                ((List) container).set(((List) container).indexOf(item), value);
                item = value;
            } else if (container instanceof Map) {
                for (Map.Entry entry : (java.util.Set<Map.Entry>) ((Map) container).entrySet()) {
                    // Compares by identity, so every entry holding this very object is replaced,
                    // and an entry holding an equal copy is not.
                    if (entry.getValue() == item) {
                        entry.setValue(value);
                    }
                }
                item = value;
            } else {
                // Any other container, such as a Set passed to the Collection constructor, reaches
                // this branch.
                throw new UnsupportedOperationException("element of " + container.getClass());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Field getField() {
        return field;
    }
}
